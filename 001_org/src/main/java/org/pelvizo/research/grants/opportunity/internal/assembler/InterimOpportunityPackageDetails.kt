/*
 * Groups one opportunity package with two detail lookups, each stored with a string and an
 * availability status.
 */
package org.pelvizo.research.grants.opportunity.internal.assembler

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.nih.era.sads.types.FOAInfoType
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.internal.model.DataAvailability

/**
 * In both lookup pairs the details object is nullable, while the string and availability status
 * are always present.
 */
data class InterimOpportunityPackageDetails(
    val ggOpportunityPackage: GgOpportunityPackageDetails,
    val detailsAndStatus: Pair<Pair<String, DataAvailability>, OpportunityDetails?>,
    val nihDetailsAndStatus: Pair<Pair<String, DataAvailability>, FOAInfoType?>
)
