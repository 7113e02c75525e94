package org.pelvizo.research.grants.proposal.internal.service

import kotlin.Pair

import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormOverrideInsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.pelvizo.research.grants.proposal.internal.util.Error

interface PropOppPkgFormOverrideService {

    fun getAllPropOppPkgFormOverridesForPackage(
        proposalId: Long,
        propOpportunityId: Long,
        propOppPackageId: Long
    ): List<PropOppPkgFormOverride>

    fun getPropOppPkgFormOverrideById(
        proposalId: Long, propOpportunityId: Long, propOppPackageId: Long, id: Long
    ): PropOppPkgFormOverride?

    fun getPropOppPkgFormOverridePdfFileById(
        proposalId: Long, propOpportunityId: Long, propOppPackageId: Long, formOverrideId: Long, id: Long
    ): File?

    fun getPropOppPkgFormOverrideXmlFileById(
        proposalId: Long, propOpportunityId: Long, propOppPackageId: Long, formOverrideId: Long, id: Long
    ): File?

    fun getPropOppPkgFormOverrideAttachmentFileById(
        proposalId: Long, propOpportunityId: Long, propOppPackageId: Long, formOverrideId: Long, attachmentFileId: Long,
        id: Long
    ): File?

    fun createPropOppPkgFormOverride(
        proposalId: Long,
        propOpportunityId: Long,
        propOppPackageId: Long,
        propOppPkgFormOverrideInsertDto: PropOppPkgFormOverrideInsertDto
    ): Pair<PropOppPkgFormOverride,List<Error>>

    fun deletePropOppPkgFormOverride(
        proposalId: Long,
        propOpportunityId: Long,
        propOppPackageId: Long,
        id: Long
    ):Pair<PropOppPkgFormOverride,List<Error>>

}
