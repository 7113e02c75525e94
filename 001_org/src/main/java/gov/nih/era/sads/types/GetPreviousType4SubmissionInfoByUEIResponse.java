/*
 * Carries the Type4 prior submission reply as a JAXB root element with one prior grant record. It
 * uses the same type as the other previous submission reply.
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
@XmlRootElement(name = "GetPreviousType4SubmissionInfoByUEIResponse")
public class GetPreviousType4SubmissionInfoByUEIResponse {

    // Null when the reply has no such element.
    protected PriorGrantInfoType priorGrant;

    public PriorGrantInfoType getPriorGrant() {
        return priorGrant;
    }

    public void setPriorGrant(PriorGrantInfoType value) {
        this.priorGrant = value;
    }

}
