/*
 * Implements package handling on top of PropOppPackageRepository, turning upsert DTOs into a new
 * entity graph that is saved in one transaction. An upsert first unlinks any other linked package,
 * then copies the DTO fields and maps assistance listings, forms and submission options through
 * the upsertToEntity overloads. It then downloads every schema named by the package schema URL
 * through SchemaFetcherService and attaches each one as a PropOppPkgSchema holding an in-memory
 * File. Delete and schema-file lookup log their failures and return them as SEVERE Error entries.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.Pair
import kotlin.jvm.optionals.getOrNull
import kotlin.time.measureTimedValue

import org.apache.logging.log4j.kotlin.Logging
import org.apache.logging.log4j.kotlin.logger
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPackageUpsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgAssistanceListingUpsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormUpsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgSubmissionOptionsUpsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgAssistanceListing
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgForm
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSchema
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmissionOptions
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPackageRepository
import org.pelvizo.research.grants.proposal.internal.repository.RevisionTypeRepository
import org.pelvizo.research.grants.proposal.internal.repository.SubmissionTypeRepository
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageSchemaId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.sys.file.FileUtils
import org.pelvizo.research.grants.sys.util.Level
import org.pelvizo.research.grants.sys.xml.SchemaFetcherService
import org.springframework.stereotype.Service
import org.springframework.transaction.annotation.Transactional

@Service
class PropOppPackageServiceImpl(

    private val repository: PropOppPackageRepository,
    private val submissionTypeRepository: SubmissionTypeRepository,
    private val revisionTypeRepository: RevisionTypeRepository,
    private val formSearchRestClient: FormSearchRestClient,
    private val schemaFetcherService: SchemaFetcherService
) : PropOppPackageService, Logging {
    override fun getAllByProposalIdAndPropOpportunityId(proposalId: ProposalId, propOpportunityId: PropOpportunityId) =
        repository.findByProposalIdAndPropOpportunityId(proposalId.id, propOpportunityId.id)

    /**
     * The Optional from the repository becomes null when no package matches.
     */
    override fun getPropOppPackageById(proposalId: ProposalId, propOpportunityId: PropOpportunityId, propOppPackageId: PropOppPackageId) =
            repository.findByProposalIdAndPropOpportunityIdAndId(proposalId.id, propOpportunityId.id, propOppPackageId.id)
            .getOrNull()


    /**
     * Unlink, entity build, schema download and final save all run in one transaction, so a
     * runtime exception after the unlink, such as a failed schema fetch, rolls the unlink back as
     * well.
     */
    @Transactional
    override fun createOrUpdatePropOppPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageUpsertDto: PropOppPackageUpsertDto,
    ): PropOppPackage {
        if (propOppPackageUpsertDto.linked) {
            // When the incoming package is linked, the package currently linked for this proposal
            // and opportunity is looked up. If its id differs (a new package with a null DTO id
            // always differs), it is saved with linked=false and flushed, so that update reaches
            // the database before the new package is saved.
            val optional = repository.findSingleByProposalIdAndLinkedTrue(proposalId.id, propOpportunityId.id)
            optional.ifPresent { p ->
                if (propOppPackageUpsertDto.id != p.id) {
                    repository.save(p.copy(linked = false))
                    repository.flush()
                }
            }
        }

        // The entity is built fresh from the DTO rather than loaded, and only propOpportunityId
        // ties it to its parent; a null DTO id makes the final save insert a new package.
        val propOppPackage = PropOppPackage(
            id = propOppPackageUpsertDto.id,
            packageId = propOppPackageUpsertDto.packageId,
            competitionId = propOppPackageUpsertDto.competitionId,
            competitionTitle = propOppPackageUpsertDto.competitionTitle,
            isNih = propOppPackageUpsertDto.isNih,
            openingDate = propOppPackageUpsertDto.openingDate,
            closingDate = propOppPackageUpsertDto.closingDate,
            provider = propOppPackageUpsertDto.provider,
            schemaUrl = propOppPackageUpsertDto.schemaUrl,
            instructionsUrl = propOppPackageUpsertDto.instructionsUrl,
            linked = propOppPackageUpsertDto.linked,
            propOpportunityId = propOpportunityId.id,
        )

        // Each form mapping calls FormSearchRestClient to build its schema URL, so the number of
        // client calls grows with the number of forms.
        propOppPackage.addAllAssistanceListings(propOppPackageUpsertDto.assistanceListings.map { upsertToEntity(it) })
        propOppPackage.addAllForms(propOppPackageUpsertDto.forms.map { upsertToEntity(it) })

        // measureTimedValue returns the fetched map together with the elapsed time, and that time
        // is used only for the info log.
        val result = measureTimedValue {
            schemaFetcherService
                .fetchSchemas(propOppPackage.schemaUrl.toString())
        }
        logger.info("Fetched ALL schemas from grants.gov for package " + propOppPackage.packageId + " in " + result.duration)

        // Each map entry pairs a namespace key with its resource. It becomes a schema with a new
        // File named from the sanitized namespace plus .xsd and typed application/xml, and both
        // ids are null so both are new rows.
        val schemas = (result.value.entries).map{
                (key, value)->
                    val schemaResource = value
                    val namespace = key
        // The resource is read once, so the stored size and data agree; a 2048-byte schema is
        // stored with size 2048.
        val bytes : ByteArray = schemaResource.contentAsByteArray
            PropOppPkgSchema(
              id = null,
              schemaFile =  File(
                    id = null,
                    name = FileUtils.sanitizeFileName(namespace,".xsd"),
                    contentType = "application/xml",
                    size = bytes.size.toLong(),
                 data = bytes
            ),namespace = namespace)
        }


        propOppPackage.addAllSchemas( schemas)

        // A null submissionOptions in the DTO leaves the field null on the rebuilt entity.
        propOppPackage.submissionOptions = propOppPackageUpsertDto.submissionOptions?.let { upsertToEntity(it) }
        return repository.save(propOppPackage)
    }

    fun upsertToEntity(upsertDto: PropOppPkgAssistanceListingUpsertDto) = PropOppPkgAssistanceListing(
        id = upsertDto.id,
        alNumber = upsertDto.alNumber,
        title = upsertDto.title
    )

    /**
     * The schema URL is not taken from the DTO but derived by the client from the form name and
     * formVersion.
     */
    fun upsertToEntity(upsertDto: PropOppPkgFormUpsertDto) = PropOppPkgForm(
        id = upsertDto.id,
        name = upsertDto.name,
        formVersion = upsertDto.formVersion,
        mandatory = upsertDto.mandatory,
        include = upsertDto.include,
        schemaUrl = formSearchRestClient.schemaUrl(
            id = -1,
            name = upsertDto.name,
            version = upsertDto.formVersion
        )
    )

    /**
     * A type id that is null and a type id that matches no row both yield a null type, and no
     * error is raised.
     */
    fun upsertToEntity(upsertDto: PropOppPkgSubmissionOptionsUpsertDto) = PropOppPkgSubmissionOptions(
        id = upsertDto.id,
        submissionType = upsertDto.submissionTypeId?.let { submissionTypeRepository.findById(it).getOrNull() },
        revisionType = upsertDto.revisionTypeId?.let { revisionTypeRepository.findById(it).getOrNull() },
    )



    /**
     * The lookup is scoped by all three ids, so a package id that belongs to another proposal or
     * opportunity is reported as not found.
     */
    override fun deletePropOppPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
    ): Pair<PropOppPackage?, List<Error>> {
        val packageToDelete = getPropOppPackageById(proposalId, propOpportunityId, propOppPackageId)

        // Not found yields a null package and one SEVERE error carrying the logged message.
        if (packageToDelete == null) {
            val message = "No package found for proposal ${proposalId.id} and opportunity ${propOpportunityId.id} and packge ${propOppPackageId.id}"
            logger().error(message)
            return Pair<PropOppPackage?, List<Error>>(
                null,
                listOf<Error>(
                    Error(
                        message,
                        Level.SEVERE
                    )
                )
            )
        }

        // Any exception from the repository delete is caught, logged with its stack trace and
        // returned as a null package with one SEVERE error; success returns the deleted entity and
        // an empty list.
        return try {
            repository.delete(packageToDelete)
            Pair<PropOppPackage?, List<Error>>(packageToDelete, emptyList<Error>())
        } catch (e: Exception) {
            val message = "Failed to delete package with id ${propOppPackageId.id}"
            logger().error(message, e)
            Pair<PropOppPackage?, List<Error>>(
                null,
                listOf<Error>(
                    Error(
                        message,
                        Level.SEVERE
                    )
                )
            )
        }
    }

    override fun getPropOppPkgSchemaById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        packageId: PropOppPackageId,
        schemaId: PropOppPackageSchemaId,
        id: PropOppPackageSchemaFileId
    ): Pair<File?, List<Error>> {
        // The query matches a file only when all five ids line up along the proposal, opportunity,
        // package, schema and file chain.
        val file = repository.findSchemaFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndSchemaIdAndId(
            proposalId.id, propOpportunityId.id, packageId.id, schemaId.id, id.id
        )
        // An empty Optional becomes a null file plus one SEVERE error, so callers check the list
        // rather than catch an exception.
        if (file.isEmpty) {
            val message = "No schema file found for file ${id.id} and proposal ${proposalId.id}, opportunity ${propOpportunityId.id}, package ${packageId.id}, schema ${schemaId.id}"
            logger().error(message)
            return Pair<File?, List<Error>>(
                null,
                listOf<Error>(
                    Error(
                        message,
                        Level.SEVERE
                    )
                )
            )
        }

        // get cannot fail here, because the empty case has already returned above.
        return Pair<File?, List<Error>>(file.get(), emptyList())
    }

}
