package org.pelvizo.research.grants.ggintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Contains REST endpoints which provide opportunity package details.
 */
interface OpportunityPackagesRestClient : StandardWebServiceClient {

    /**
     * Retrieves details about single package indicated by [id].
     */
    fun formsPackage(id: Int): GgOpportunityPackageDetails?
}
