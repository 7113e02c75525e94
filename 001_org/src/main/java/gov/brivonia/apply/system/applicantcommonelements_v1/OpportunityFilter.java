/*
 * Holds up to three criteria for GetOpportunityList: funding opportunity number, CFDA number and
 * competition ID, written in that order. Each is an independent optional string, and the class
 * does not combine, trim or validate them.
 */
package gov.brivonia.apply.system.applicantcommonelements_v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Opportunities matching every value given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fundingOpportunityNumber",
    "cfdaNumber",
    "competitionID"
})
@XmlRootElement(name = "OpportunityFilter")
public class OpportunityFilter {

    // A null field is omitted when marshalling, so only the criteria a caller sets appear in the
    // request.
    @XmlElement(name = "FundingOpportunityNumber")
    protected String fundingOpportunityNumber;
    @XmlElement(name = "CFDANumber")
    protected String cfdaNumber;
    @XmlElement(name = "CompetitionID")
    protected String competitionID;

    public String getFundingOpportunityNumber() {
        return fundingOpportunityNumber;
    }

    public void setFundingOpportunityNumber(String value) {
        this.fundingOpportunityNumber = value;
    }

    public String getCfdaNumber() {
        return cfdaNumber;
    }

    public void setCfdaNumber(String value) {
        this.cfdaNumber = value;
    }

    public String getCompetitionID() {
        return competitionID;
    }

    // An empty string is not null, so it is still written, as an empty CompetitionID element.
    public void setCompetitionID(String value) {
        this.competitionID = value;
    }

}
