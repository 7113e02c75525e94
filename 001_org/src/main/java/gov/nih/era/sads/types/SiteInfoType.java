/*
 * Holds the identifying and location details of one organization site as a JAXB-bound value
 * object, with one field per XML element. Field access means JAXB reads and writes the fields
 * directly, and the getters and setters only serve Java callers. No element is marked required, so
 * any field may be null. JAXB leaves a null field out of the XML it writes.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the order of the child elements when written, so any new field must be
 * added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteInfoType", propOrder = {
    "organizationName",
    "dunsNumber",
    "uei",
    "congressionalDistrict",
    "siteAddress"
})
public class SiteInfoType {

    protected String organizationName;
    protected String dunsNumber;
    protected String uei;
    protected String congressionalDistrict;
    // The site address is a nested AddressType object, written as a child element, not as flat
    // strings.
    protected AddressType siteAddress;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    public String getDunsNumber() {
        return dunsNumber;
    }

    public void setDunsNumber(String value) {
        this.dunsNumber = value;
    }

    public String getUei() {
        return uei;
    }

    public void setUei(String value) {
        this.uei = value;
    }

    public String getCongressionalDistrict() {
        return congressionalDistrict;
    }

    public void setCongressionalDistrict(String value) {
        this.congressionalDistrict = value;
    }

    public AddressType getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(AddressType value) {
        this.siteAddress = value;
    }
}
