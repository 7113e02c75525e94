/*
 * Wraps one federalID as the JAXB root element of a request for prior awarded grant dates.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "federalID"
})
@XmlRootElement(name = "GetPriorAwardedGrantDatesRequest")
public class GetPriorAwardedGrantDatesRequest {

    // Mandatory in the generated schema; an unset value is left out of the marshalled XML.
    @XmlElement(required = true)
    protected String federalID;

    public String getFederalID() {
        return federalID;
    }

    public void setFederalID(String value) {
        this.federalID = value;
    }

}
