/*
 * Holds optional revision and submission type ids, plus optional own and package ids.
 */
package org.pelvizo.research.grants.proposal.internal.dto

data class PropOppPkgSubmissionOptionsUpsertDto(
    val id: Long?,
    val revisionTypeId: Long?,
    val submissionTypeId: Long?,
    val propOppPackageId: Long?
)
