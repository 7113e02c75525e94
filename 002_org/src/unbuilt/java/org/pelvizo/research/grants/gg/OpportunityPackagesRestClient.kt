/*
 * Contract for fetching an opportunity's forms package details by numeric id; the result may be
 * null.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface OpportunityPackagesRestClient : StandardWebServiceClient {

    fun formsPackage(id: Int): GgOpportunityPackageDetails?

}
