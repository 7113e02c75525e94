/*
 * Carries the emergency-or-extension prior grant reply as a JAXB root element: a prior grant
 * record, then an externalOrgId.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "priorGrant",
    "externalOrgId"
})
@XmlRootElement(name = "GetPriorGrantInfoForEmergencyOrExtensionResponse")
public class GetPriorGrantInfoForEmergencyOrExtensionResponse {

    protected PriorGrantInfoType priorGrant;
    // A Long wrapper rather than a primitive, so an absent element reads as null instead of zero.
    protected Long externalOrgId;

    public PriorGrantInfoType getPriorGrant() {
        return priorGrant;
    }

    public void setPriorGrant(PriorGrantInfoType value) {
        this.priorGrant = value;
    }

    public Long getExternalOrgId() {
        return externalOrgId;
    }

    public void setExternalOrgId(Long value) {
        this.externalOrgId = value;
    }

}
