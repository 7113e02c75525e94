/*
 * Declares the operations on proposal opportunity packages. Each call is scoped by a proposal id
 * and an opportunity id, so a package is reached only through that parent pair. Reads return
 * entities or null, and the upsert returns the saved package. Delete and schema-file lookup report
 * failures as a Pair of a nullable result and a list of Error values rather than by throwing.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.Pair

import org.pelvizo.research.grants.proposal.internal.dto.PropOppPackageUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId

interface PropOppPackageService {
    fun getAllByProposalIdAndPropOpportunityId(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId
    ): List<PropOppPackage>

    fun getPropOppPackageById(proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId): PropOppPackage?

    fun createOrUpdatePropOppPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageUpsertDto: PropOppPackageUpsertDto,
    ): PropOppPackage


    /**
     * On success the pair holds the deleted package and an empty list; otherwise the package is
     * null and the list says why.
     */
    fun deletePropOppPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
    ):Pair<PropOppPackage?,List<Error>>

    /**
     * The schema file is located through the whole chain of five ids, from proposal down to the
     * file itself.
     */
    fun getPropOppPkgSchemaById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        packageId: PropOppPackageId,
        schemaId: PropOppPackageSchemaId,
        id: PropOppPackageSchemaFileId,
    ): Pair<File?,List<Error>>
}
