/*
 * Builds a Type4 prior submission request as a JAXB root element of three mandatory strings,
 * marshalled as uei, federalID, then councilRound.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uei",
    "federalID",
    "councilRound"
})
@XmlRootElement(name = "GetPreviousType4SubmissionInfoByUEIRequest")
public class GetPreviousType4SubmissionInfoByUEIRequest {

    // propOrder fixes this order on the wire, so uei comes first here, although the other UEI
    // submission request places it last.
    @XmlElement(required = true)
    protected String uei;
    // Required in the schema only; this class makes no check.
    @XmlElement(required = true)
    protected String federalID;
    @XmlElement(required = true)
    protected String councilRound;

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

    public String getCouncilRound() {
        return councilRound;
    }

    public void setCouncilRound(String value) {
        this.councilRound = value;
    }

}
