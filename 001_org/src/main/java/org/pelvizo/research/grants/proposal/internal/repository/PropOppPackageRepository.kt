/*
 * Spring Data JPA repository that looks up PropOppPackage rows, scoping every query to a proposal
 * by joining PropOpportunity on propOpportunityId and requiring its proposalId to match. The
 * queries narrow step by step: all packages of an opportunity, one package by id, the linked
 * package, and a schema File reached through PropOppPkgSchema. A package whose opportunity belongs
 * to another proposal is never returned.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.File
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
     * Yields an empty list, not an error, when the opportunity is not under the given proposal.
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
     * Empty Optional if the package id exists but sits under another opportunity or proposal.
     */
    fun findByProposalIdAndPropOpportunityIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("id") id: Long
    ): Optional<PropOppPackage>

    /**
     * The query matches on propOpportunityId as well as proposalId, even though the method name
     * mentions only the proposal.
     */
    @Query(
        """
        SELECT p FROM PropOppPackage p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.linked = true
    """)
    /**
     * The linked package of the opportunity, if any. Spring Data throws
     * IncorrectResultSizeDataAccessException if more than one package matches.
     */
    fun findSingleByProposalIdAndLinkedTrue(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long
    ): Optional<PropOppPackage>

    /**
     * Selects the File, not the schema row. Every id in the chain must match, so a valid file id
     * paired with another schema's schemaId gives an empty Optional.
     */
    @Query(
        """
        SELECT s.schemaFile FROM PropOppPkgSchema s
            JOIN s.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND s.id = :schemaId
            AND s.schemaFile.id = :id
    """)
    fun findSchemaFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndSchemaIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("schemaId") schemaId: Long,
        @Param("id") id: Long
    ): Optional<File>
}
