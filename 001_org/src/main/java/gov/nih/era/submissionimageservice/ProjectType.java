package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ProjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Single"/>
 *     &lt;enumeration value="Complex"/>
 *     &lt;enumeration value="Nonresearch"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProjectType")
@XmlEnum
public enum ProjectType {

    /**
     * These strings are the XML form. The Java constant names may change, but changing a string
     * breaks documents that already hold the old spelling.
     */
    @XmlEnumValue("Single")
    SINGLE("Single"),
    @XmlEnumValue("Complex")
    COMPLEX("Complex"),
    @XmlEnumValue("Nonresearch")
    NONRESEARCH("Nonresearch");
    private final String value;

    ProjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. Unknown text, such as "single", and null both throw
     * IllegalArgumentException.
     */
    public static ProjectType fromValue(String v) {
        for (ProjectType c: ProjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
