/*
 * Contract for fetching form package details by numeric id; the result may be null.
 */
package org.pelvizo.research.grants.integration.gg

import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

interface OpportunityPackagesRestClient : StandardWebServiceClient {
    fun formsPackage(id: Int): GgOpportunityPackageDetails?
}
