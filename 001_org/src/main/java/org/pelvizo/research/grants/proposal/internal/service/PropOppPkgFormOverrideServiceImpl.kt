/*
 * Manages form overrides that belong to an opportunity package within a proposal. Every read and
 * write identifies its record by the full chain of proposal, opportunity and package ids, plus its
 * own id, and passes all of them to the repository. Creating an override runs in a fixed order:
 * load the package, collect its schemas, validate XML against them, remove any override with the
 * same name and version, then save a new entity built from the insert DTO. Writes return a pair: a
 * non-null entity with an empty error list on success, or null with the errors that explain the
 * failure.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.apache.logging.log4j.kotlin.Logging
import org.apache.logging.log4j.kotlin.logger
import org.apache.xmlbeans.XmlError
import org.apache.xmlbeans.XmlOptions
import org.pelvizo.research.grants.proposal.internal.dto.FileInsertDto
import org.pelvizo.research.grants.proposal.internal.dto.PropOppPkgFormOverrideInsertDto
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOverride
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgFormOvrdAttachment
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPackageRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgFormOverrideRepository
import org.pelvizo.research.grants.proposal.internal.util.Error
import org.pelvizo.research.grants.proposal.internal.util.PropOppPackageId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverridePdfFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOverrideXmlFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOppPkgFormOvrdAttachmentFileId
import org.pelvizo.research.grants.proposal.internal.util.PropOpportunityId
import org.pelvizo.research.grants.proposal.internal.util.ProposalId
import org.pelvizo.research.grants.proposal.internal.util.toError
import org.pelvizo.research.grants.sys.util.Level
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.springframework.core.io.ByteArrayResource
import org.springframework.core.io.ClassPathResource
import org.springframework.stereotype.Service

/**
 * Its only fields are the injected repositories and the XML service, so the service keeps no
 * per-request state.
 */
@Service
class PropOppPkgFormOverrideServiceImpl(
    private val repository: PropOppPkgFormOverrideRepository,
    private val propOppPackageRepository: PropOppPackageRepository,
    private val xmlBeansService: XmlBeansService,
) : PropOppPkgFormOverrideService, Logging {

    /**
     * Passes the unwrapped id values straight through and returns whatever list the repository
     * produces, without filtering.
     */
    override fun getAllPropOppPkgFormOverridesForPackage(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId
    ): List<PropOppPkgFormOverride> {
        return repository.findByProposalIdAndPropOpportunityIdAndPropOppPackageId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id
        )
    }

    override fun getPropOppPkgFormOverrideById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        id: PropOppPkgFormOverrideId
    ): PropOppPkgFormOverride? {
        // The repository returns an Optional; getOrNull turns "no row matches all four ids" into a
        // null result instead of an exception.
        return repository.findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id,
            id.id
        ).getOrNull()
    }

    override fun getPropOppPkgFormOverridePdfFileById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        formOverrideId: PropOppPkgFormOverrideId,
        id: PropOppPkgFormOverridePdfFileId
    ): File? {
        // The PDF is looked up through its owning form override and the enclosing ids. A file id
        // that exists under a different override yields null.
        return repository.findPdfFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id,
            formOverrideId.id,
            id.id
        ).getOrNull()
    }

    override fun getPropOppPkgFormOverrideXmlFileById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        formOverrideId: PropOppPkgFormOverrideId,
        id: PropOppPkgFormOverrideXmlFileId
    ): File? {
        // Mirrors the PDF lookup but targets the override's XML file. It returns null when nothing
        // matches the whole id chain.
        return repository.findXmlFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id,
            formOverrideId.id,
            id.id
        ).getOrNull()
    }

    override fun getPropOppPkgFormOverrideAttachmentFileById(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        formOverrideId: PropOppPkgFormOverrideId,
        attachmentFileId: PropOppPkgFormOvrdAttachmentFileId,
        id: PropOppPkgFormOvrdAttachmentFileFileId
    ): File? {
        // Resolves two levels below the override: attachmentFileId picks the attachment and id
        // picks its stored file. Both are sent along with the four enclosing ids, and a mismatch
        // at any level gives null.
        return repository.findAttachmentFileByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndAndFormOverrideIdAndId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id,
            formOverrideId.id,
            attachmentFileId.id,
            id.id
        ).getOrNull()
    }

    /**
     * Any failure ends the call at once and returns null. Validation failures return one Error for
     * each XML problem; every other failure returns a single SEVERE Error. Nothing is deleted or
     * saved until the package, schema and validation checks have all passed.
     */
    override fun createPropOppPkgFormOverride(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        propOppPkgFormOverrideInsertDto: PropOppPkgFormOverrideInsertDto
    ): Pair<PropOppPkgFormOverride?, List<Error>> {
        // Retrieve the package that the override is being added to
        val propOppPkg = propOppPackageRepository.findByProposalIdAndPropOpportunityIdAndId(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id
        ).orElse(null)

        // Without the package there are no schemas to validate against and no parent for the new
        // entity, so creation stops here.
        if (propOppPkg == null) {
            logger().error("No package found for proposal id = ${proposalId.id}, opportunity id = ${propOpportunityId.id}, package id = ${propOppPackageId.id}.")
            return null to listOf(
                Error(
                    "No package found for proposal.",
                    Level.SEVERE
                )
            )
        }

        // Get the schema for the form and use it to support validation
        val schemaResources = propOppPkg.schemas
            .map { ByteArrayResource(it.schemaFile.data, it.namespace) }
            .toSet()

        // The schema set is built from each schema's stored bytes, with its namespace as the
        // resource description. ByteArrayResource compares by byte content, so two schemas with
        // identical bytes become one entry. A package with zero schemas gives an empty set and is
        // rejected before validation.
        if (schemaResources.isEmpty()) {
            logger().error("No schemas found for package id = ${propOppPkg.id}.")
            return null to listOf(
                Error(
                    "No schemas found for package.",
                    Level.SEVERE
                )
            )
        }

        // TODO: remove override after as it is canned for demoing
        val demoXml = ClassPathResource("org/pelvizo/research/grants/proposal/internal/controller/SF424_4_0-V4.0.xml")
        val demoNamespace = "http://apply.brivonia.gov/forms/SF424_4_0-V4.0"

        // Loading line numbers lets each XmlError carry its location in the document. The error
        // listener list gives XmlBeans somewhere to collect errors during validation.
        val opts = XmlOptions()
        opts.setLoadLineNumbers(true)
        opts.setErrorListener(ArrayList<XmlError?>())
        val xmlErrors = xmlBeansService.validateXml(demoXml, demoNamespace, schemaResources, opts)
        // Each XmlError is converted with toError. For example, three schema violations return
        // three Errors, and the existing override is left untouched.
        if (xmlErrors.isNotEmpty()) {
            return null to xmlErrors.map { it.toError() }
        }

        // Delete the existing form override if it already exists
        val existingFormOverride = repository.findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndNameAndVersion(
            proposalId.id,
            propOpportunityId.id,
            propOppPackageId.id,
            propOppPkgFormOverrideInsertDto.name,
            propOppPkgFormOverrideInsertDto.formVersion
        ).getOrNull()

        // Overrides are matched by name and formVersion within the same package, so creation
        // replaces rather than duplicates. The old row is removed before the new one is saved. If
        // the delete throws, the call returns without saving anything.
        if (existingFormOverride != null) {
            try {
                repository.delete(existingFormOverride)
            } catch (e: Exception) {
                val message = "Failed to delete existing form override with id = ${existingFormOverride.id} " +
                    "for proposal id = ${proposalId.id}, " +
                    "opportunity id = ${propOpportunityId.id}, " +
                    "package id = ${propOppPackageId.id}."
                logger().error("$message ${e.message}", e)

                return null to listOf(
                    Error(
                        message,
                        Level.SEVERE
                    )
                )
            }
        }

        // The save returns the persisted entity paired with an empty error list. Any exception is
        // logged with its message and converted into a single SEVERE Error.
        return try {
            repository.save(mapFormOverride(propOppPkg, propOppPkgFormOverrideInsertDto)) to emptyList()
        } catch (e: Exception) {
            val message = "Error saving form override " +
                "for proposal id = ${proposalId.id}, " +
                "opportunity id = ${propOpportunityId.id}, " +
                "package id = ${propOppPackageId.id}."
            logger().error("$message ${e.message}", e)

            null to listOf(
                Error(
                    message,
                    Level.SEVERE
                )
            )
        }
    }

    override fun deletePropOppPkgFormOverride(
        proposalId: ProposalId,
        propOpportunityId: PropOpportunityId,
        propOppPackageId: PropOppPackageId,
        id: PropOppPkgFormOverrideId
    ): Pair<PropOppPkgFormOverride?, List<Error>> {
        // The override is looked up with the same four-id scope as getPropOppPkgFormOverrideById.
        // An id that belongs to another package is therefore reported as not found.
        val formOverrideToDelete = repository
            .findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndId(proposalId.id, propOpportunityId.id, propOppPackageId.id, id.id)
            .getOrNull()

        if (formOverrideToDelete == null) {
            val message = "No form override found for proposal id = ${proposalId.id}, " +
                "opportunity id = ${propOpportunityId.id}, " +
                "package id = ${propOppPackageId.id}, " +
                "form override id = ${id.id}."

            logger().error(message)

            return null to listOf(
                Error(
                    message,
                    Level.SEVERE
                )
            )
        }

        try {
            repository.delete(formOverrideToDelete)
            // On success the removed entity is returned, so the caller can report what was
            // deleted.
            return formOverrideToDelete to emptyList()
        } catch (e: Exception) {
            val message = "Error deleting form override with id = ${id.id}."
            logger().error("$message ${e.message}", e)

            return null to listOf(
                Error(
                    message,
                    Level.SEVERE
                )
            )
        }
    }

    /**
     * Builds a detached entity that links back to the given package. Scalar fields and the PDF
     * come from the DTO. The XML file record is filled from the classpath resource's filename,
     * length and bytes, with the content type set to application/xml.
     */
    private fun mapFormOverride(
        propOppPkg: PropOppPackage,
        dto: PropOppPkgFormOverrideInsertDto,
    ): PropOppPkgFormOverride {

        // TODO override for development
        val demoXml = ClassPathResource("org/pelvizo/research/grants/proposal/internal/controller/SF424_4_0-V4.0.xml")

        var formOverride = PropOppPkgFormOverride(
            name = dto.name,
            formVersion = dto.formVersion,
            schemaUrl = dto.schemaUrl,
            active = dto.active,
            pdfFile = mapFile(dto.pdfFile),
            xmlFile = File(
                name = demoXml.filename!!,
                contentType = "application/xml",
                size = demoXml.contentLength(),
                data = demoXml.contentAsByteArray
            ),
            `package` = propOppPkg,
        )

        // Each attachment DTO becomes a child entity that references formOverride and is
        // registered through add, so both sides of the relation are set before saving.
        dto.formOvrdAttachments.forEach {
            formOverride.add(
                PropOppPkgFormOvrdAttachment(
                    fileKey = it.fileKey,
                    fileName = it.fileName,
                    attachmentFile = mapFile(it.attachmentFile),
                    formOverride = formOverride
                )
            )
        }

        return formOverride
    }

    /**
     * The size is taken from the byte array, not from anything the caller reports. For example, a
     * 2048-byte payload is stored with size 2048.
     */
    private fun mapFile(fileDto: FileInsertDto): File {
        return File(
            name = fileDto.name,
            contentType = fileDto.contentType,
            data = fileDto.data,
            size = fileDto.data.size.toLong(),
        )
    }
}
