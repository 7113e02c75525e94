/*
 * Declares a suspending lookup of opportunity package details by integer id.
 */
package org.pelvizo.research.grants.opportunity

import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel

interface OpportunityPackageDetailsService {
    /**
     * Callable only from a coroutine; may return null instead of a model.
     */
    suspend fun getPackageDetails(id: Int): OpportunityPackageDetailsModel?
}
