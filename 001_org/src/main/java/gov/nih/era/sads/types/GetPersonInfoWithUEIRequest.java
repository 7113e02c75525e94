/*
 * Wraps one user ID as the JAXB root element of the UEI person request.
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
@XmlRootElement(name = "GetPersonInfoWithUEIRequest")
public class GetPersonInfoWithUEIRequest {

    // Required only in the generated schema; this class does not reject an unset value.
    @XmlElement(required = true)
    protected String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

}
