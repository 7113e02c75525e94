/*
 * Builds the request for a previous submission lookup as a JAXB root element of four strings. They
 * are user ID, project title, council round and UEI, marshalled in that order. A caller fills each
 * field through its setter before marshalling.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userID",
    "projectTitle",
    "councilRound",
    "uei"
})
@XmlRootElement(name = "GetPreviousSubmissionInfoByUEIRequest")
public class GetPreviousSubmissionInfoByUEIRequest {

    // All four elements are mandatory in the generated schema, yet nothing here enforces it. A
    // field left null is simply left out of the marshalled output.
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String projectTitle;
    @XmlElement(required = true)
    protected String councilRound;
    @XmlElement(required = true)
    protected String uei;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String value) {
        this.projectTitle = value;
    }

    public String getCouncilRound() {
        return councilRound;
    }

    public void setCouncilRound(String value) {
        this.councilRound = value;
    }

    public String getUei() {
        return uei;
    }

    public void setUei(String value) {
        this.uei = value;
    }

}
