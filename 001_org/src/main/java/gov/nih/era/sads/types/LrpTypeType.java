/*
 * Enumeration of two program categories whose XML text is Extramural or Intramural. JAXB maps each
 * constant through its XmlEnumValue annotation.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "LrpTypeType")
@XmlEnum
public enum LrpTypeType {

    @XmlEnumValue("Extramural")
    EXTRAMURAL("Extramural"),
    @XmlEnumValue("Intramural")
    INTRAMURAL("Intramural");
    private final String value;

    LrpTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear search over the constants. For example, fromValue("Intramural")
     * returns INTRAMURAL, while "intramural" or null throws IllegalArgumentException carrying the
     * input.
     */
    public static LrpTypeType fromValue(String v) {
        for (LrpTypeType c : LrpTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
