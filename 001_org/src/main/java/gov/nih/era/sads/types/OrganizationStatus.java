/*
 * Binds the XML enumeration of organization states to two constants, whose XML text is the exact
 * constant name in both directions.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganizationStatus.
 * 
 */
@XmlType(name = "OrganizationStatus")
@XmlEnum
public enum OrganizationStatus {

    ACTIVE,
    CLOSED;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, so "active" or any unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static OrganizationStatus fromValue(String v) {
        return valueOf(v);
    }

}
