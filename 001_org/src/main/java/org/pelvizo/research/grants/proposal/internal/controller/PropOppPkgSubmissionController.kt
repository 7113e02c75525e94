/*
 * Exposes two POST endpoints under /api/v1/proposals, one that builds and sends a proposal's
 * application package to the Grants.gov applicant web service and one that refreshes what is
 * stored about that sending. Submit takes the active overrides of the package's included forms,
 * fills an XML template with their XML, stores the package with its attachments and schemas, calls
 * the service, and saves the submission with either a tracking number or the SOAP fault. Refresh
 * works only on a submission that holds a tracking number. It queries the NIH agency data service
 * (NIH packages only) and then three Grants.gov calls, each saving a details row. The details
 * objects on the Grants.gov submit record are shared state: each step reads the copy the previous
 * step assigned back, and SOAP faults become stored integration errors rather than thrown errors.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoResponse
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipResponse
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationRequest
import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionDetails
import gov.nih.era.sads.types.GrantStatusResponseType

import java.time.Instant

import org.pelvizo.research.grants.ggintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPkgSubmissionAssembler
import org.pelvizo.research.grants.proposal.internal.entity.ContactInfo
import org.pelvizo.research.grants.proposal.internal.entity.File
import org.pelvizo.research.grants.proposal.internal.entity.IntegrationError
import org.pelvizo.research.grants.proposal.internal.entity.MeetingInfo
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPackage
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmForm
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmFormAttachment
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmGgSubmit
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmGgSubmitDetails
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmNihSubmitDetails
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmPackage
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmPkgAttachment
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmPkgSchema
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmission
import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmissionModel
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPackageRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmGgSubmitDetailsRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmNihSubmitDetailsRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmissionRepository
import org.pelvizo.research.grants.proposal.internal.repository.ProposalRepository
import org.pelvizo.research.grants.resintegration.ResAuthService
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.pelvizo.research.grants.sys.xml.XmlUtils
import org.springframework.beans.factory.annotation.Value
import org.springframework.core.io.Resource
import org.springframework.transaction.annotation.Transactional
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController
import org.springframework.web.util.HtmlUtils
import org.springframework.ws.soap.client.SoapFaultClientException

/**
 * Every handler answers 404 when its path ids find no match, and otherwise 200 with the submission
 * model wrapped by ProblemModel.victory, even when a SOAP fault was recorded.
 */
@RestController
@RequestMapping("/api/v1/proposals")
class PropOppPkgSubmissionController(
    private val resAuthService: ResAuthService,
    private val proposalRepository: ProposalRepository,
    private val propOppPkgSubmissionRepository: PropOppPkgSubmissionRepository,
    private val propOppPackageRepository: PropOppPackageRepository,
    private val propOppPkgSubmissionAssembler: PropOppPkgSubmissionAssembler,
    private val applicationWebServicesClient: ApplicationWebServicesClient,
    private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val propOppPkgSubmNihSubmitDetailsRepository: PropOppPkgSubmNihSubmitDetailsRepository,
    private val propOppPkgSubmGgSubmitDetailsRepository: PropOppPkgSubmGgSubmitDetailsRepository,
    @Value("classpath:org/pelvizo/research/grants/proposal/internal/controller/grant-application-template.xml")
    private val grantApplicationTemplate: Resource,
) {
    companion object {
        private const val APPLICATION_FILING_NAME_MAX_LENGTH = 240
    }

    /**
     * Transactional, so the NIH save, the three Grants.gov saves and the in-memory changes to the
     * submission all belong to one transaction. The lookup matches all four path ids together, so
     * a submission id under another proposal or package gives 404.
     */
    @PostMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/submission/{id}/refresh")
    @Transactional
    fun refresh(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
        @PathVariable id: Long,
    ): ResponseEntity<ProblemModel<PropOppPkgSubmissionModel>> =
        propOppPkgSubmissionRepository
            .findByProposalIdAndPropOpportunityIdAndPropOppPackageIdAndId(proposalId, propOpportunityId, packageId, id)
            .map { subm ->
                // only submissions that received a Grants.gov tracking number can be refreshed
                subm.propOppPkgSubmGgSubmit?.takeIf { !it.grantsGovTrackingNumber.isNullOrBlank() }
                    ?.let { ggSubmit ->
                        if (subm.isNih) {
                            // Errors from an earlier refresh are dropped before the call, so that
                            // after this refresh the NIH details hold at most the fault from this
                            // run. The fault path appends to this same cleared object.
                            ggSubmit.propOppPkgSubmNihSubmitDetails?.apply {
                                clearIntegrationErrors()
                            }
                            // A null result means the status service returned nothing; the cleared
                            // existing details are then kept.
                            val nihDetails = refreshAndSaveNihDetails(ggSubmit)
                            ggSubmit.propOppPkgSubmNihSubmitDetails = nihDetails ?: ggSubmit.propOppPkgSubmNihSubmitDetails
                        }

                        // Cleared once here rather than before each of the three calls, so faults
                        // from several of the calls below can build up on the same row in one
                        // refresh.
                        ggSubmit.propOppPkgSubmGgSubmitDetails?.apply { clearIntegrationErrors() }

                        // The three Grants.gov refreshes must run in this order, with each result
                        // assigned back before the next call. Each build step copies onto the
                        // current propOppPkgSubmGgSubmitDetails, so the next step then extends the
                        // row just saved rather than an older copy.
                        // Each refresh returns null when nothing came back (the zip one also when a
                        // zip is already stored). The elvis keeps the current details in that case
                        // instead of replacing them with null.
                        ggSubmit.propOppPkgSubmGgSubmitDetails = refreshAndSaveGgDetailsAppInfo(ggSubmit)
                            ?: ggSubmit.propOppPkgSubmGgSubmitDetails
                        ggSubmit.propOppPkgSubmGgSubmitDetails = refreshAndSaveGgDetailsSubmissionDetails(ggSubmit)
                            ?: ggSubmit.propOppPkgSubmGgSubmitDetails
                        ggSubmit.propOppPkgSubmGgSubmitDetails = refreshAndSaveGgDetailsApplicationZip(ggSubmit)
                            ?: ggSubmit.propOppPkgSubmGgSubmitDetails
                    }

                // The same submission instance goes to the assembler, so the model shows the
                // details just assigned. A submission without a tracking number comes back
                // unchanged.
                subm
            }
            .map { ResponseEntity.ok(ProblemModel.victory(propOppPkgSubmissionAssembler.toModel(proposalId to it))) }
            .orElse(ResponseEntity.notFound().build())

    /**
     * Maps a grant status response onto NIH details. Each XML date goes through GregorianCalendar
     * and ZonedDateTime to an Instant, and a missing date stays null. The contact and meeting
     * wrappers are always created, with null fields when the response lacks that part. If details
     * already exist, copy replaces every mapped field and leaves the unlisted ones, such as stored
     * integration errors, as they were. Otherwise the fresh object is returned.
     */
    private fun buildNihDetails(
        grantStatus: GrantStatusResponseType,
        details: PropOppPkgSubmNihSubmitDetails?
    ): PropOppPkgSubmNihSubmitDetails =
        PropOppPkgSubmNihSubmitDetails(
            eSubmissionStatusDate = grantStatus.eSubmissionStatusDate?.toGregorianCalendar()
                ?.toZonedDateTime()?.toInstant(),
            sraContact = ContactInfo(
                name = grantStatus.sraContact?.name,
                email = grantStatus.sraContact?.email,
                phone = grantStatus.sraContact?.phone
            ),
            grantStatus = grantStatus.grantStatus,
            trackingNumber = grantStatus.trackingNumber,
            poContact = ContactInfo(
                name = grantStatus.poContact?.name,
                email = grantStatus.poContact?.email,
                phone = grantStatus.poContact?.phone
            ),
            grantStatusDate = grantStatus.grantStatusDate?.toGregorianCalendar()
                ?.toZonedDateTime()?.toInstant(),
            irgAssignment = grantStatus.irgAssignment,
            projectTitle = grantStatus.projectTitle,
            advisoryCouncilMeeting = MeetingInfo(
                grantStatus.advisoryCouncilMeeting?.meetingDate?.toGregorianCalendar()
                    ?.toZonedDateTime()?.toInstant(),
                grantStatus.advisoryCouncilMeeting?.meetingLocation
            ),
            studySectionMeeting = MeetingInfo(
                grantStatus.studySectionMeeting?.meetingDate?.toGregorianCalendar()
                    ?.toZonedDateTime()?.toInstant(),
                grantStatus.studySectionMeeting?.meetingLocation
            ),
            proposalReceiptDate = grantStatus.proposalReceiptDate?.toGregorianCalendar()
                ?.toZonedDateTime()?.toInstant(),
            eSubmissionStatus = grantStatus.eSubmissionStatus,
            accessionNumber = grantStatus.accessionNumber,
            grantNumberActivityCode = grantStatus.grantNumber?.activityCode,
            grantNumberPhsOrgCode = grantStatus.grantNumber?.phsOrgCode,
            grantNumberSuffixCode = grantStatus.grantNumber?.suffixCode,
            grantNumberSupportYear = grantStatus.grantNumber?.supportYear,
            grantNumberApplicationTypeCode = grantStatus.grantNumber?.applicationTypeCode,
            grantNumberSerialNumber = grantStatus.grantNumber?.serialNumber,
            grantNumberPhsOrgId = grantStatus.grantNumber?.phsOrgId,
            applId = grantStatus.applId,
            gmsContact = ContactInfo(
                name = grantStatus.gmsContact?.name,
                email = grantStatus.gmsContact?.email,
                phone = grantStatus.gmsContact?.phone
            )
        ).let { new ->
            details
                ?.copy(
                    eSubmissionStatusDate = new.eSubmissionStatusDate,
                    sraContact = new.sraContact,
                    grantStatus = new.grantStatus,
                    trackingNumber = new.trackingNumber,
                    poContact = new.poContact,
                    grantStatusDate = new.grantStatusDate,
                    irgAssignment = new.irgAssignment,
                    projectTitle = new.projectTitle,
                    advisoryCouncilMeeting = new.advisoryCouncilMeeting,
                    studySectionMeeting = new.studySectionMeeting,
                    proposalReceiptDate = new.proposalReceiptDate,
                    eSubmissionStatus = new.eSubmissionStatus,
                    accessionNumber = new.accessionNumber,
                    grantNumberActivityCode = new.grantNumberActivityCode,
                    grantNumberPhsOrgCode = new.grantNumberPhsOrgCode,
                    grantNumberSuffixCode = new.grantNumberSuffixCode,
                    grantNumberSupportYear = new.grantNumberSupportYear,
                    grantNumberApplicationTypeCode = new.grantNumberApplicationTypeCode,
                    grantNumberSerialNumber = new.grantNumberSerialNumber,
                    grantNumberPhsOrgId = new.grantNumberPhsOrgId,
                    applId = new.applId,
                    gmsContact = new.gmsContact,
                )
                ?: new
        }

    /**
     * Fault variant. It mutates the existing details in place, or a new empty one, by appending
     * one IntegrationError, while the success variant above builds a copy.
     */
    private fun buildNihDetails(
        sfe: SoapFaultClientException,
        details: PropOppPkgSubmNihSubmitDetails?
    ): PropOppPkgSubmNihSubmitDetails =
        (details ?: PropOppPkgSubmNihSubmitDetails()).apply { add(IntegrationError.fromSoapFault(sfe)) }

    /**
     * Returns null only when the service returns null. A SOAP fault still gives a saved, non-null
     * row carrying the error, so the caller then replaces the details with it.
     */
    private fun refreshAndSaveNihDetails(
        propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmit
    ): PropOppPkgSubmNihSubmitDetails? =
        try {
            // The caller only gets here when the tracking number is non-blank, so the !! holds on
            // this path.
            submissionAgencyDataServiceClient.grantStatus(propOppPkgSubmGgSubmit.grantsGovTrackingNumber!!)
                .let { when {
                    // The save result is returned and not the built object, so the caller keeps
                    // whatever instance the repository gives back.
                    it != null -> propOppPkgSubmNihSubmitDetailsRepository.save(
                        buildNihDetails(it, propOppPkgSubmGgSubmit.propOppPkgSubmNihSubmitDetails)
                    )
                    else -> null
                } }
        } catch (sfe: SoapFaultClientException) {
            // Only SoapFaultClientException is caught here. Any other exception leaves this method
            // and the surrounding transaction.
            propOppPkgSubmNihSubmitDetailsRepository.save(
                buildNihDetails(sfe, propOppPkgSubmGgSubmit.propOppPkgSubmNihSubmitDetails)
            )
        }

    /**
     * Application info supplies only the status detail and agency notes. Every other field of the
     * existing details, including the zip and the submission-detail fields, carries over through
     * copy.
     */
    private fun buildGgDetailsAppInfo(
        applicationInfo: GetApplicationInfoResponse,
        details: PropOppPkgSubmGgSubmitDetails?
    ): PropOppPkgSubmGgSubmitDetails =
        PropOppPkgSubmGgSubmitDetails(
            statusDetails = applicationInfo.statusDetail,
            agencyNotes = applicationInfo.agencyNotes,
        ).let { new ->
            details?.copy(
                statusDetails = new.statusDetails,
                agencyNotes = new.agencyNotes
            ) ?: new
        }

    /**
     * The service's application status is stored as its enum constant name. The received and
     * status times are converted to Instants as in the NIH mapping.
     */
    private fun buildGgDetailsSubmissionDetails(
        submissionDetails: SubmissionDetails,
        details: PropOppPkgSubmGgSubmitDetails?
    ): PropOppPkgSubmGgSubmitDetails =
        PropOppPkgSubmGgSubmitDetails(
            agencyTrackingNumber = submissionDetails.agencyTrackingNumber,
            grantsGovApplicationStatus = submissionDetails.grantsGovApplicationStatus.name,
            receivedDateTime = submissionDetails.receivedDateTime?.toGregorianCalendar()
                ?.toZonedDateTime()?.toInstant(),
            statusDateTime = submissionDetails.statusDateTime?.toGregorianCalendar()
                ?.toZonedDateTime()?.toInstant(),
            submissionTitle = submissionDetails.submissionTitle,
        ).let { new ->
            details?.copy(
                agencyTrackingNumber = new.agencyTrackingNumber,
                grantsGovApplicationStatus = new.grantsGovApplicationStatus,
                receivedDateTime = new.receivedDateTime,
                statusDateTime = new.statusDateTime,
                submissionTitle = new.submissionTitle,
            )
                ?: new
        }

    /**
     * Reads the whole zip stream into memory, and the stored size is the byte count read. For
     * example, a 5,000-byte stream stores size 5000. Only ggApplicationZip is replaced on existing
     * details.
     */
    private fun buildGgDetailsApplicationZip(
        applicationZip: GetApplicationZipResponse,
        details: PropOppPkgSubmGgSubmitDetails?
    ): PropOppPkgSubmGgSubmitDetails =
        applicationZip.fileDataHandler.inputStream.readAllBytes().let { bytes ->
            PropOppPkgSubmGgSubmitDetails(
                ggApplicationZip = File(
                    null,
                    // An attachment may come without a name.
                    name = applicationZip.fileDataHandler.name ?: "application.zip",
                    contentType = applicationZip.fileDataHandler.contentType,
                    size = bytes.size.toLong(),
                    data = bytes
                )
            )
        }.let { new ->
            details?.copy(
                ggApplicationZip = new.ggApplicationZip
            )
                ?: new
        }

    /**
     * Grants.gov counterpart of the NIH fault builder. All three Grants.gov refreshes use it, so
     * their errors land on the same details row.
     */
    private fun buildGgDetails(
        sfe: SoapFaultClientException,
        details: PropOppPkgSubmGgSubmitDetails?
    ): PropOppPkgSubmGgSubmitDetails =
        (details ?: PropOppPkgSubmGgSubmitDetails()).apply { add(IntegrationError.fromSoapFault(sfe)) }

    /**
     * The three Grants.gov refresh methods share one pattern: a null response gives null, a
     * response gives a saved merged row, and a SOAP fault gives a saved row with an added error.
     * Each reads the details currently on the submit record, which is why the caller assigns each
     * result before the next call.
     */
    private fun refreshAndSaveGgDetailsAppInfo(
        propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmit
    ): PropOppPkgSubmGgSubmitDetails? =
        try {
            applicationWebServicesClient.applicationInfo(propOppPkgSubmGgSubmit.grantsGovTrackingNumber!!)
                .let { when {
                    it != null -> propOppPkgSubmGgSubmitDetailsRepository.save(
                        buildGgDetailsAppInfo(it, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
                    )
                    else -> null
                } }
        } catch (sfe: SoapFaultClientException) {
            propOppPkgSubmGgSubmitDetailsRepository.save(
                buildGgDetails(sfe, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
            )
        }

    /**
     * Unlike the app-info step, this one fills the agency tracking number, status, times and
     * title.
     */
    private fun refreshAndSaveGgDetailsSubmissionDetails(
        propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmit
    ): PropOppPkgSubmGgSubmitDetails? =
        try {
            applicationWebServicesClient.submissionDetails(propOppPkgSubmGgSubmit.grantsGovTrackingNumber!!)
                .let { when {
                    it != null -> propOppPkgSubmGgSubmitDetailsRepository.save(
                        buildGgDetailsSubmissionDetails(it, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
                    )
                    else -> null
                } }
        } catch (sfe: SoapFaultClientException) {
            propOppPkgSubmGgSubmitDetailsRepository.save(
                buildGgDetails(sfe, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
            )
        }

    /**
     * The zip is downloaded at most once. When a zip is already stored, no call is made and null
     * keeps the current details.
     */
    private fun refreshAndSaveGgDetailsApplicationZip(
        propOppPkgSubmGgSubmit: PropOppPkgSubmGgSubmit
    ): PropOppPkgSubmGgSubmitDetails? =
        when {
            // A null details row also counts as having no zip, so the first refresh can create the
            // details from the zip alone.
            propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails?.ggApplicationZip == null ->
                try {
                    applicationWebServicesClient.applicationZip(propOppPkgSubmGgSubmit.grantsGovTrackingNumber!!)
                        .let { when {
                            // A response without a data handler stream is treated like no
                            // response, so nothing is saved and the details stay as they are.
                            it != null && it.fileDataHandler?.inputStream != null -> propOppPkgSubmGgSubmitDetailsRepository.save(
                                buildGgDetailsApplicationZip(it, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
                            )
                            else -> null
                        } }
                } catch (sfe: SoapFaultClientException) {
                    propOppPkgSubmGgSubmitDetailsRepository.save(
                        buildGgDetails(sfe, propOppPkgSubmGgSubmit.propOppPkgSubmGgSubmitDetails)
                    )
                }
            else -> null
        }

    /**
     * Not transactional, unlike refresh. A package that already has a submission returns it as is,
     * so repeating the POST does not send the application again.
     */
    @PostMapping("/{proposalId}/opportunities/{propOpportunityId}/packages/{packageId}/submission")
    fun submit(
        @PathVariable proposalId: Long,
        @PathVariable propOpportunityId: Long,
        @PathVariable packageId: Long,
    ): ResponseEntity<ProblemModel<PropOppPkgSubmissionModel>> =
        propOppPackageRepository.findByProposalIdAndPropOpportunityIdAndId(proposalId, propOpportunityId, packageId)
            .map {
                // The proposal is only loaded when a new submission must be built. Its title
                // becomes the filing name, and Optional.get throws if no proposal has that id.
                it.submission ?: createSubmission(proposalRepository.findById(proposalId).get(), it)
            }
            .map { ResponseEntity.ok(ProblemModel.victory(propOppPkgSubmissionAssembler.toModel(proposalId to it))) }
            .orElse(ResponseEntity.notFound().build())

    /**
     * Builds the unsaved submission graph with status "submitted". The caller then sends it and
     * may change the status to "failed".
     */
    private fun buildSubmissionFromPackage(
        propOppPackage: PropOppPackage,
        forms: List<PropOppPkgSubmForm>,
        proposalTitle: String
    ): PropOppPkgSubmission {
        // Each form's XML bytes are decoded as UTF-8, stripped of their XML declaration and
        // trimmed, then joined by newlines so they can sit inside the template. For example,
        // "<?xml version=\"1.0\"?>\n<A/>" and "<B/>" become "<A/>\n<B/>".
        val formsStr = forms
            .map { String(it.xmlFile.data) }.map { XmlUtils.removeXmlDeclaration(it) }
            .joinToString("\n") { it.trim() }


        // Fills the template placeholders. The filing name is the trimmed title cut to
        // APPLICATION_FILING_NAME_MAX_LENGTH characters. Example: a 300-character title keeps its
        // first 240. It is escaped as XML text, its braces as character references, so that no
        // later placeholder is found in it.
        val packageXml = grantApplicationTemplate.inputStream.bufferedReader().use { it.readText() }
            .replace("{schemaUrl}", propOppPackage.schemaUrl.toString().trim())
            .replace(
                "{applicationFilingName}", HtmlUtils.htmlEscape(proposalTitle.trim().take(
                    APPLICATION_FILING_NAME_MAX_LENGTH), "UTF-8").replace("{", "&#123;"))
            .replace("{packageId}", propOppPackage.packageId.trim())
            .replace("{forms}", formsStr)
            .trim()

        // Attachments from all forms are flattened onto the package. Each one reuses the form
        // attachment's File object and content id rather than copying the file as the schemas
        // below do.
        val attachments = forms.flatMap { it.attachments }.map {
            PropOppPkgSubmPkgAttachment(
                null,
                attachmentFile = it.attachmentFile,
                fileContentId = it.fileContentId
            )
        }

        // Each package schema is copied into a new File with a null id, its size taken from the
        // data length.
        val schemas = propOppPackage.schemas.map {
            PropOppPkgSubmPkgSchema(
                null,
                namespace = it.namespace,
                schemaFile = File(
                    null,
                    name = it.schemaFile.name,
                    contentType = it.schemaFile.contentType,
                    size = it.schemaFile.data.size.toLong(),
                    data = it.schemaFile.data
                )
            )
        }

        // The XML is encoded as UTF-8, so the stored size is a byte count and can exceed the
        // character count when the title has non-ASCII characters.
        return packageXml.toByteArray().let { xml ->
            val (_, authUser) = resAuthService.authUser()
            // Positional arguments: no id yet, the source package, its NIH flag, status
            // "submitted", the signed-in user's name as submitter, and the current time.
            PropOppPkgSubmission(
                null,
                propOppPackage,
                propOppPackage.isNih,
                "submitted",
                authUser.username,
                Instant.now(),
                propOppPkgSubmPackage = PropOppPkgSubmPackage(
                    null,
                    provider = propOppPackage.provider,
                    schemaUrl = propOppPackage.schemaUrl,
                    xmlFile = File(
                        null,
                        name = "${propOppPackage.packageId}.xml",
                        contentType = "application/xml",
                        size = xml.size.toLong(),
                        data = xml
                    )
                ).apply {
                    // Attachments and schemas are linked through the package's add methods rather
                    // than passed in the constructor. The forms are likewise added to the
                    // submission on the next line.
                    addAllAttachments(attachments)
                    addAllSchemas(schemas)
                }).apply { addAll(forms) }
        }
    }

    /**
     * Only overrides are sent. An override is kept when its name and version match an included
     * form and it is active. For example, with form A v1 included and B v1 excluded, active
     * overrides A v1, A v2 and B v1 leave only A v1. An included form with no matching active
     * override adds nothing.
     */
    private fun createSubmission(proposal: Proposal, propOppPackage: PropOppPackage): PropOppPkgSubmission =
        propOppPackage.forms
            .filter { it.include }
            .let { formsToInclude -> propOppPackage.formOverrides.filter { override ->
                formsToInclude.any { override.name == it.name && override.formVersion == it.formVersion }
            }}
            .filter { it.active }
            .map { override ->
                PropOppPkgSubmForm(
                    null,
                    override.name,
                    override.formVersion,
                    override.schemaUrl,
                    null,
                    File(
                        null,
                        name = override.pdfFile.name,
                        contentType = override.pdfFile.contentType,
                        size = override.pdfFile.data.size.toLong(),
                        data = override.pdfFile.data
                    ),
                    null,
                    File(
                        null,
                        name = override.xmlFile.name,
                        contentType = override.xmlFile.contentType,
                        size = override.xmlFile.data.size.toLong(),
                        data = override.xmlFile.data
                    )
                ).apply {
                    // Override attachments become submission form attachments. The override's
                    // fileKey becomes the content id, and size is copied from the source rather
                    // than recomputed from data.
                    addAll(override.formOvrdAttachments.map { attachment ->
                        PropOppPkgSubmFormAttachment(
                            null,
                            fileContentId = attachment.fileKey,
                            attachmentFile = File(
                                name = attachment.attachmentFile.name,
                                contentType = attachment.attachmentFile.contentType,
                                size = attachment.attachmentFile.size,
                                data = attachment.attachmentFile.data
                            )
                        )
                    })
                }
            }
            .let { forms -> buildSubmissionFromPackage(propOppPackage, forms, proposal.title) }
            .apply {
                // The send uses the stored package XML decoded as UTF-8, so the service receives
                // exactly what is saved. Both outcomes are saved afterwards. Any exception other
                // than a SOAP fault leaves the method before the save.
                propOppPkgSubmGgSubmit =
                    try {
                        SubmitApplicationRequest()
                            .apply { grantApplicationXML = String(propOppPkgSubmPackage.xmlFile.data) }
                            .run { applicationWebServicesClient.submit(this) }
                            .let {
                                // Success stores the tracking number and received time with no
                                // error. The status stays "submitted", and later refreshes are
                                // keyed on this tracking number.
                                PropOppPkgSubmGgSubmit(
                                    null,
                                    it.grantsGovTrackingNumber,
                                    it.receivedDateTime.toGregorianCalendar().toZonedDateTime().toInstant(),
                                    null,
                                    this,
                                    null,
                                    null
                                )
                            }
                    } catch (sfe: SoapFaultClientException) {
                        // A failed send stores the fault and no tracking number, so a later
                        // refresh leaves this submission unchanged.
                        submissionStatus = "failed"
                        PropOppPkgSubmGgSubmit(
                            null,
                            null,
                            null,
                            IntegrationError.fromSoapFault(sfe),
                            this,
                            null,
                            null
                        )
                    }
            }
            .let { propOppPkgSubmissionRepository.save(it) }
}
