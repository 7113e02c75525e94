package org.pelvizo.research.grants.grantsgovintegration

import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackageDetails
import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity package details.
 */
interface OpportunityPackagesRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about single package indicated by [id].
     */
    fun formsPackage(id: Int): GgOpportunityPackageDetails?
}
