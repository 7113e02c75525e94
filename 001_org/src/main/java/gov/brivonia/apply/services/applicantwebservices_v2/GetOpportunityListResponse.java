/*
 * Wraps the list of OpportunityDetails returned by GetOpportunityList. JAXB fills the field
 * directly when unmarshalling, and the getter is the only Java accessor.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * The opportunities found; empty when none matched.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "opportunityDetails"
})
@XmlRootElement(name = "GetOpportunityListResponse")
public class GetOpportunityListResponse {

    // Stays null until the getter or unmarshalling creates it. Each OpportunityDetails element in
    // the response becomes one entry, in document order.
    @XmlElement(name = "OpportunityDetails", namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0")
    protected List<OpportunityDetails> opportunityDetails;

    /**
     * The live list: changes to it are part of this object; never null.
     */
    public List<OpportunityDetails> getOpportunityDetails() {
        // There is no setter, so callers populate the response by adding through the list created
        // here.
        if (opportunityDetails == null) {
            opportunityDetails = new ArrayList<>();
        }
        return this.opportunityDetails;
    }

}
