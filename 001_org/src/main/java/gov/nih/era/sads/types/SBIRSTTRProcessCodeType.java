package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SBIRSTTRProcessCodeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>{@code
 * <simpleType name="SBIRSTTRProcessCodeType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="Phase I"/>
 *     <enumeration value="Phase II"/>
 *     <enumeration value="Fast-Track"/>
 *     <enumeration value="Direct Phase II"/>
 *     <enumeration value="Phase IIA"/>
 *     <enumeration value="Phase IIB"/>
 *     <enumeration value="Commercialization Readiness Program"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * <p>
 * 
 */
@XmlType(name = "SBIRSTTRProcessCodeType")
@XmlEnum
public enum SBIRSTTRProcessCodeType {

    /**
     * Each XmlEnumValue must match its constructor string exactly, including spaces and case, or
     * the XML value and value() would differ.
     */
    @XmlEnumValue("Phase I")
    PHASE_I("Phase I"),
    @XmlEnumValue("Phase II")
    PHASE_II("Phase II"),
    @XmlEnumValue("Fast-Track")
    FAST_TRACK("Fast-Track"),
    @XmlEnumValue("Direct Phase II")
    DIRECT_PHASE_II("Direct Phase II"),
    @XmlEnumValue("Phase IIA")
    PHASE_IIA("Phase IIA"),
    @XmlEnumValue("Phase IIB")
    PHASE_IIB("Phase IIB"),
    @XmlEnumValue("Commercialization Readiness Program")
    COMMERCIALIZATION_READINESS_PROGRAM("Commercialization Readiness Program");
    private final String value;

    SBIRSTTRProcessCodeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. A null argument fails inside equals before the throw,
     * and any unknown string raises IllegalArgumentException.
     */
    public static SBIRSTTRProcessCodeType fromValue(String v) {
        for (SBIRSTTRProcessCodeType c: SBIRSTTRProcessCodeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
