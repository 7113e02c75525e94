/*
 * Builds the GetOpportunityList request body: a package ID, an OpportunityFilter, or both, written
 * in that order as propOrder sets. Nothing here checks that at least one is set, or that only one
 * is.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter;

/**
 * Asks for the opportunities of one package, or of those matching a filter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "packageID",
    "opportunityFilter"
})
@XmlRootElement(name = "GetOpportunityListRequest")
public class GetOpportunityListRequest {

    // Both fields use the ApplicantCommonElements namespace. A null field is left out of the XML,
    // so unset criteria are simply absent from the request.
    @XmlElement(name = "PackageID", namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0")
    protected String packageID;
    @XmlElement(name = "OpportunityFilter", namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0")
    protected OpportunityFilter opportunityFilter;

    public String getPackageID() {
        return packageID;
    }

    public void setPackageID(String value) {
        this.packageID = value;
    }

    public OpportunityFilter getOpportunityFilter() {
        return opportunityFilter;
    }

    // Stores the caller's filter object itself, so later changes to that object show in this
    // request.
    public void setOpportunityFilter(OpportunityFilter value) {
        this.opportunityFilter = value;
    }

}
