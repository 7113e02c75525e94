/*
 * Carries the UEI prior grant reply as a JAXB root element with one PriorGrantInfoWithUEIType
 * record.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "priorGrant"
})
@XmlRootElement(name = "GetPriorGrantInfoWithUEIResponse")
public class GetPriorGrantInfoWithUEIResponse {

    // Null when the reply has no prior grant element; the V2 reply wraps this same type with
    // further fields.
    protected PriorGrantInfoWithUEIType priorGrant;

    public PriorGrantInfoWithUEIType getPriorGrant() {
        return priorGrant;
    }

    public void setPriorGrant(PriorGrantInfoWithUEIType value) {
        this.priorGrant = value;
    }

}
