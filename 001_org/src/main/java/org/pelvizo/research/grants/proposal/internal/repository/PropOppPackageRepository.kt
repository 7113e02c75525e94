package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.springframework.data.jpa.repository.JpaRepository
import org.springframework.data.jpa.repository.Query
import org.springframework.data.repository.query.Param

interface PropOppPackageRepository : JpaRepository<PropOppPackage, Long> {
    @Query(
        """
        SELECT p FROM PropOppPackage p 
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId 
            AND p.propOpportunityId = :propOpportunityId
    """)
    /**
     * Returns an empty list when the opportunity does not belong to the proposal.
     */
    fun findByProposalIdAndPropOpportunityId(@Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long): List<PropOppPackage>

    @Query(
        """
        SELECT p FROM PropOppPackage p 
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId 
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :id
    """)
    /**
     * The join scopes the id to the proposal, so a package under another proposal's opportunity
     * comes back empty.
     */
    fun findByProposalIdAndPropOpportunityIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("id") id: Long
    ): Optional<PropOppPackage>

    @Query(
        """
        SELECT p FROM PropOppPackage p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND o.linked = true
    """)
    /**
     * Matches only when the opportunity is linked, and is empty otherwise. Spring Data throws
     * IncorrectResultSizeDataAccessException if more than one package matches, so the opportunity
     * must have at most one package here.
     */
    fun findSingleByProposalIdAndLinkedTrue(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long
    ): Optional<PropOppPackage>

}
