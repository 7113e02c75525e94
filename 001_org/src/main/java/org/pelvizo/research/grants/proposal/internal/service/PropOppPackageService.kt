package org.pelvizo.research.grants.proposal.internal.service

import kotlin.Pair

import org.pelvizo.research.grants.proposal.internal.dto.PropOppPackageUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.util.Error

interface PropOppPackageService {
    fun getAllByProposalIdAndPropOpportunityId(
        proposalId: Long,
        propOpportunityId: Long
    ): List<PropOppPackage>

    fun getPropOppPackageById(proposalId: Long, propOpportunityId: Long, propOppPackageId: Long): PropOppPackage?

    fun createOrUpdatePropOppPackage(
        proposalId: Long,
        propOpportunityId: Long,
        propOppPackageUpsertDto: PropOppPackageUpsertDto,
    ): PropOppPackage


    fun deletePropOppPackage(
        proposalId: Long,
        propOpportunityId: Long,
        propOppPackageId: Long,
    ):Pair<PropOppPackage?,List<Error>>

    fun getPropOppPkgSchemaById(
        proposalId: Long,
        propOpportunityId: Long,
        packageId: Long,
        schemaId: Long,
        id: Long,
    ): Pair<File?,List<Error>>
}
