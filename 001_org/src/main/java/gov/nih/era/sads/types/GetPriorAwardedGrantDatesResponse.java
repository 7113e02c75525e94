/*
 * Carries the prior awarded grant dates reply as a JAXB root element with a single dates record.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "priorAwardedGrantDatesType"
})
@XmlRootElement(name = "GetPriorAwardedGrantDatesResponse")
public class GetPriorAwardedGrantDatesResponse {

    // Under field access the field name also serves as the XML element name, so renaming it
    // changes the wire format.
    protected PriorAwardedGrantDatesType priorAwardedGrantDatesType;

    public PriorAwardedGrantDatesType getPriorAwardedGrantDatesType() {
        return priorAwardedGrantDatesType;
    }

    public void setPriorAwardedGrantDatesType(PriorAwardedGrantDatesType value) {
        this.priorAwardedGrantDatesType = value;
    }

}
