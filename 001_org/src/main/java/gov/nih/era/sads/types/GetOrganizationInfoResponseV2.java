/*
 * Carries the reply to an organization lookup as a JAXB root element: an organization record
 * followed by two identifier strings. The propOrder list fixes the order in which they are
 * marshalled.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "organization",
    "dunsId",
    "uei"
})
@XmlRootElement(name = "GetOrganizationInfoResponseV2")
public class GetOrganizationInfoResponseV2 {

    // With field access JAXB reads and writes these fields directly, and any element missing from
    // the XML stays null.
    protected OrganizationInfoType organization;
    protected String dunsId;
    protected String uei;

    public OrganizationInfoType getOrganization() {
        return organization;
    }

    public void setOrganization(OrganizationInfoType value) {
        this.organization = value;
    }

    public String getDunsId() {
        return dunsId;
    }

    public void setDunsId(String value) {
        this.dunsId = value;
    }

    public String getUei() {
        return uei;
    }

    public void setUei(String value) {
        this.uei = value;
    }

}
