/*
 * Lists the submission categories as a JAXB-bound enum. Each constant carries the exact XML string
 * that marshalling writes and fromValue maps back to the constant.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "SubmissionIdentifier")
@XmlEnum
public enum SubmissionIdentifier {

    @XmlEnumValue("Conference_Grant")
    CONFERENCE_GRANT("Conference_Grant"),
    @XmlEnumValue("Construction_Grant")
    CONSTRUCTION_GRANT("Construction_Grant"),
    /**
     * With no XmlEnumValue here, JAXB uses the constant name. That name equals the stored value
     * "VA", as it does for SBIR_STTR and CDC.
     */
    VA("VA"),
    @XmlEnumValue("Fellowship")
    FELLOWSHIP("Fellowship"),
    @XmlEnumValue("Training_Grant")
    TRAINING_GRANT("Training_Grant"),
    @XmlEnumValue("General")
    GENERAL("General"),
    @XmlEnumValue("R25")
    R_25("R25"),
    SBIR_STTR("SBIR_STTR"),
    CDC("CDC");
    private final String value;

    SubmissionIdentifier(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order and matches case-sensitively on the stored value. For example,
     * "R25" gives R_25, while "r25" or null throws IllegalArgumentException.
     */
    public static SubmissionIdentifier fromValue(String v) {
        for (SubmissionIdentifier c : SubmissionIdentifier.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
