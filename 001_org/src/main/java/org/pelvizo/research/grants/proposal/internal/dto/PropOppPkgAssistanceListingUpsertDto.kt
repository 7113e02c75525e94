/*
 * Carries an assistance listing number with an optional id, title and package id.
 */
package org.pelvizo.research.grants.proposal.internal.dto

data class PropOppPkgAssistanceListingUpsertDto(
    val id: Long?,
    val alNumber: String,
    val title: String?,
    val propOppPackageId: Long?
)
