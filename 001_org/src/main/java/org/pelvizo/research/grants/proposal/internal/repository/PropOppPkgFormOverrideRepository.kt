package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.springframework.data.jpa.repository.JpaRepository
import org.springframework.data.jpa.repository.Query
import org.springframework.data.repository.query.Param

/**
 * Every query joins the override to its package and opportunity, so ids under another proposal,
 * opportunity or package find nothing.
 */
interface PropOppPkgFormOverrideRepository : JpaRepository<PropOppPkgFormOverride, Long> {
    @Query(
        """
        SELECT f FROM PropOppPkgFormOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
    """)
    /**
     * All overrides of the package; an empty list when the package is not under that opportunity
     * and proposal.
     */
    fun findByProposalIdAndPropOpportunityIdAndPropOppPackageId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long
    ): List<PropOppPkgFormOverride>

    @Query(
        """
        SELECT f FROM PropOppPkgFormOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND f.id = :id
    """)
    /**
     * Empty when the override exists but belongs to another package, opportunity or proposal, just
     * as when it does not exist.
     */
    fun findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("id") id: Long
    ): Optional<PropOppPkgFormOverride>

    @Query(
        """
        SELECT f FROM PropOppPkgFormOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND f.name = :name
            AND f.formVersion = :version
    """)
    /**
     * Name and version must both match as stored; more than one match makes Spring Data throw
     * rather than pick one.
     */
    fun findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndNameAndVersion(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("name") name: String,
        @Param("version") version: String
    ): Optional<PropOppPkgFormOverride>

    @Query(
        """
        SELECT f.pdfFile FROM PropOppPkgFormOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND f.id = :formOverrideId
            AND f.pdfFile.id = :id
    """)
    /**
     * The PDF file only when id is that override's PDF file id; any other file id gives empty,
     * even under the right override.
     */
    fun findPdfFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("formOverrideId") formOverrideId: Long,
        @Param("id") id: Long
    ): Optional<File>

    @Query(
        """
        SELECT f.xmlFile FROM PropOppPkgFormOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND f.id = :formOverrideId
            AND f.xmlFile.id = :id
    """)
    /**
     * The XML file only when id is that override's XML file id; any other file id gives empty,
     * even under the right override.
     */
    fun findXmlFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("formOverrideId") formOverrideId: Long,
        @Param("id") id: Long
    ): Optional<File>

    /**
     * attachmentFileId is the id of the override's attachment, id that of its file.
     */
    @Query(
        """
        SELECT a.attachmentFile FROM PropOppPkgFormOvrdAttachment a
            JOIN a.formOverride f
            JOIN f.package p
            JOIN PropOpportunity o ON p.propOpportunityId = o.id
        WHERE o.proposalId = :proposalId
            AND p.propOpportunityId = :propOpportunityId
            AND p.id = :propOppPackageId
            AND f.id = :formOverrideId
            AND a.id = :attachmentFileId
            AND a.attachmentFile.id = :id
    """)
    /**
     * The attachment must belong to the override and its file must carry id, so a file id from
     * another attachment finds nothing.
     */
    fun findAttachmentFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
        @Param("proposalId") proposalId: Long,
        @Param("propOpportunityId") propOpportunityId: Long,
        @Param("propOppPackageId") propOppPackageId: Long,
        @Param("formOverrideId") formOverrideId: Long,
        @Param("attachmentFileId") attachmentFileId: Long,
        @Param("id") id: Long
    ): Optional<File>
}
