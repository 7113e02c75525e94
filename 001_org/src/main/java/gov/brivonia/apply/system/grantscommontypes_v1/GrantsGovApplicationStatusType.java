package gov.brivonia.apply.system.grantscommontypes_v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The status of a submitted application; a value not listed here unmarshals to null.
 */
@XmlType(name = "GrantsGovApplicationStatusType")
@XmlEnum
public enum GrantsGovApplicationStatusType {

    /**
     * The XmlEnumValue text, spaces included, is what appears in XML. Renaming a constant leaves
     * the wire format unchanged; editing the string does not.
     */
    @XmlEnumValue("Received")
    RECEIVED,
    @XmlEnumValue("Validated")
    VALIDATED,
    @XmlEnumValue("Rejected with Errors")
    REJECTED_WITH_ERRORS
}
