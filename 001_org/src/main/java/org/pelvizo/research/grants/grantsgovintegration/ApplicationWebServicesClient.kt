package org.pelvizo.research.grants.grantsgovintegration

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Opportunity lookups through the SOAP applicant web services, alongside the REST clients.
 */
interface ApplicationWebServicesClient : StandardWebServiceClient {
    fun opportunitySearch(filter: OpportunityFilter) : List<OpportunityDetails>
    /**
     * Returns null when no opportunity matches packageId.
     */
    fun opportunity(packageId: String): OpportunityDetails?
}
