/*
 * Builds the prior PreApp submission request as a JAXB root element of five mandatory strings.
 * They are marshalled in this order: userID, projectTitle, councilRound, uei and federalID.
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
    "uei",
    "federalID"
})
@XmlRootElement(name = "GetPriorPreAppSubmissionInfoByUEIRequest")
public class GetPriorPreAppSubmissionInfoByUEIRequest {

    // Required marks these elements mandatory only in the generated schema; a null field is
    // omitted from the output rather than rejected here.
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String projectTitle;
    @XmlElement(required = true)
    protected String councilRound;
    @XmlElement(required = true)
    protected String uei;
    // Compared with the previous submission request, this adds federalID as a fifth element at the
    // end, while the first four keep the same order.
    @XmlElement(required = true)
    protected String federalID;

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

    public String getFederalID() {
        return federalID;
    }

    public void setFederalID(String value) {
        this.federalID = value;
    }

}
