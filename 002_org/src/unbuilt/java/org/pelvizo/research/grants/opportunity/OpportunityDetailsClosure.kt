/*
 * Exposes the controller's details lookup as a two-argument function value.
 */
package org.pelvizo.research.grants.opportunity

internal object OpportunityDetailsClosure : (DetailsController, Int) -> OpportunityDetails {
    override fun invoke(p0: DetailsController, p1: Int): OpportunityDetails = p0.details(p1)
}
