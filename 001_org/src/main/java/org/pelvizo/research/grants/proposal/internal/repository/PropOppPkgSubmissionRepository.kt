/*
 * Loads one package submission only when the whole chain of ids matches: the submission belongs to
 * the package, the package to the opportunity, and the opportunity to the proposal.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmission
import org.springframework.data.jpa.repository.JpaRepository
import org.springframework.data.jpa.repository.Query
import org.springframework.data.repository.query.Param

interface PropOppPkgSubmissionRepository : JpaRepository<PropOppPkgSubmission, Long> {
    /**
     * The joins scope the submission to its package, opportunity and proposal.
     */
    @Query(
        """
        SELECT s FROM PropOppPkgSubmission s
            JOIN s.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND s.id = :id
    """)
    /**
     * Returns an empty Optional when any id in the chain is wrong. For example, a real submission
     * id paired with a package id from another proposal finds no row.
     */
    fun findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("id") id: Long
    ): Optional<PropOppPkgSubmission>
}
