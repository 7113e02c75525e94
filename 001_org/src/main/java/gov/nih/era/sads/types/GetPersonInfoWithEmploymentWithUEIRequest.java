/*
 * Wraps one user ID as the JAXB root element of a person request, with the same shape as the other
 * person requests.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userID"
})
@XmlRootElement(name = "GetPersonInfoWithEmploymentWithUEIRequest")
public class GetPersonInfoWithEmploymentWithUEIRequest {

    // Marked mandatory in the schema, but no code here checks that it is set.
    @XmlElement(required = true)
    protected String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

}
