/*
 * Immutable record of one person on a proposal; keyPersonRole and rolodexId may be null.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class ProposalPerson(
    val personId: String,
    val proposalPersonRoleId: String,
    val keyPersonRole: String?,
    val rolodexId: Int?,
    val fullName: String,
    val homeUnit: String,
)
