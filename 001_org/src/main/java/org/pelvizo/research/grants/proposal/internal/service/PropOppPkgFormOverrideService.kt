/*
 * Declares the operations on the form overrides of a proposal opportunity package: listing and
 * fetching them, downloading their PDF, XML and attachment files, and creating and deleting them.
 * Every call carries the proposal, opportunity and package ids, so an override is reached only
 * through its package. File lookups also take the override id and, for attachments, the attachment
 * id. Lookups return null when nothing matches, while create and delete return a Pair of a
 * nullable override and a list of Error values.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.Pair

import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormOverrideInsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverridePdfFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideXmlFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId

interface PropOppPkgFormOverrideService {

    fun getAllPropOppPkgFormOverridesForPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId
    ): List<PropOppPkgFormOverride>

    /**
     * Yields null when no override with this id belongs to the given package.
     */
    fun getPropOppPkgFormOverrideById(
        proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId, id: PropOppPkgFormOverrideId
    ): PropOppPkgFormOverride?

    fun getPropOppPkgFormOverridePdfFileById(
        proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId, formOverrideId: PropOppPkgFormOverrideId, id: PropOppPkgFormOverridePdfFileId
    ): File?

    fun getPropOppPkgFormOverrideXmlFileById(
        proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId, formOverrideId: PropOppPkgFormOverrideId, id: PropOppPkgFormOverrideXmlFileId
    ): File?

    fun getPropOppPkgFormOverrideAttachmentFileById(
        proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId, formOverrideId: PropOppPkgFormOverrideId, attachmentFileId: PropOppPkgFormOvrdAttachmentFileId,
        id: PropOppPkgFormOvrdAttachmentFileFileId
    ): File?

    fun createPropOppPkgFormOverride(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        propOppPkgFormOverrideInsertDto: PropOppPkgFormOverrideInsertDto
    ): Pair<PropOppPkgFormOverride?,List<Error>>

    /**
     * The pair holds either the removed override or null, together with errors that describe the
     * failure.
     */
    fun deletePropOppPkgFormOverride(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        id: PropOppPkgFormOverrideId
    ):Pair<PropOppPkgFormOverride?,List<Error>>

}
