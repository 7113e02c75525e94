/*
 * Carries the previous submission reply as a JAXB root element holding one prior grant record.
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
@XmlRootElement(name = "GetPreviousSubmissionInfoByUEIResponse")
public class GetPreviousSubmissionInfoByUEIResponse {

    // Null when the reply has no prior grant element, which a caller must handle.
    protected PriorGrantInfoType priorGrant;

    public PriorGrantInfoType getPriorGrant() {
        return priorGrant;
    }

    public void setPriorGrant(PriorGrantInfoType value) {
        this.priorGrant = value;
    }

}
