/*
 * Describes one form by name and version, with mandatory and include flags.
 */
package org.pelvizo.research.grants.proposal.internal.dto

data class PropOppPkgFormUpsertDto(
    val id: Long?,
    val name: String,
    val formVersion: String,
    val mandatory: Boolean,
    val include: Boolean,
    val propOppPackageId: Long?
)
