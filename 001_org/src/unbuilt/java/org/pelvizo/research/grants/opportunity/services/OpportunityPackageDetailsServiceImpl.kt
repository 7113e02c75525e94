/*
 * Builds one opportunity package view from three remote sources and maps their types into the
 * program's own models. The base package is loaded first because its packageId drives the other
 * two lookups, which then run at the same time on the IO dispatcher. Each of those lookups goes
 * through fetchData, so it yields its data together with a client id and an availability flag
 * instead of throwing. The mapping helpers copy fields across and use the conversion service for
 * values that may not convert, with false as the fallback for flags.
 */
package org.pelvizo.research.grants.opportunity.services

import gov.brivonia.apply.system.applicantcommonelements_v1.CFDADetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.nih.era.sads.types.Component
import gov.nih.era.sads.types.FOAInfoType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.grantsgovintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackageDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgPackageForm
import org.pelvizo.research.grants.grantsgovintegration.models.GgPackageFormGroup
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.models.Cfda
import org.pelvizo.research.grants.opportunity.models.DataAvailability
import org.pelvizo.research.grants.opportunity.models.Form
import org.pelvizo.research.grants.opportunity.models.FormGroup
import org.pelvizo.research.grants.opportunity.models.NihDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityPackageDetails
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class OpportunityPackageDetailsServiceImpl(
    private val opportunityPackagesRestClient: OpportunityPackagesRestClient,
    private val applicationWebServicesClient: ApplicationWebServicesClient,
    private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val safeConversionService: SafeConversionService,
) : OpportunityPackageDetailsService, Logging {

    override suspend fun getPackageDetails(id: Int): OpportunityPackageDetails? = withContext(Dispatchers.IO) {
        // A null base package ends the call at once with null, and neither of the other lookups is
        // started.
        val details = opportunityPackagesRestClient.formsPackage(id = id) ?: return@withContext null

        // Both async blocks are started before either is awaited, so the two remote calls overlap
        // rather than run one after the other.
        val opportunityDetails = async {
            fetchData(
                details.packageId,
                applicationWebServicesClient::getOpportunityDetails,
                applicationWebServicesClient::id
            )
        }
        val nihOpportunityDetails = async {
            fetchData(
                details.packageId,
                submissionAgencyDataServiceClient::getFoaInfo,
                submissionAgencyDataServiceClient::id
            )
        }

        // The order of the awaits does not change the timing, since both lookups are already
        // running. fetchData catches every Throwable, so neither await is expected to rethrow a
        // client failure.
        val detailsAndAvailability = opportunityDetails.await()
        val nihDetailsAndAvailability = nihOpportunityDetails.await()
        // The base package passed here is known to be non-null, so the null check in
        // toOpportunityPackage does not trigger on this path.
        toOpportunityPackage(details, detailsAndAvailability, nihDetailsAndAvailability)
    }

    // Fetches data for a package and reports whether it was available, unavailable or failed to load.
    private fun <T> fetchData(
        packageId: String,
        dataFetcher: (String) -> T?,
        idFetcher: () -> String
    ): Pair<Pair<String, DataAvailability>, T?> =
        try {
            // The result is ((client id, availability), data). For example, a lookup that returns
            // null gives (id to UNAVAILABLE, null), and one that returns an object gives (id to
            // AVAILABLE, object).
            val data = dataFetcher(packageId)
            Pair(
                idFetcher() to
                        if (data != null) {
                            DataAvailability.AVAILABLE
                        } else {
                            DataAvailability.UNAVAILABLE
                        },
                data
            )
        } catch (e: Throwable) {
            // Any failure, including an error from the client, is logged with the package id and
            // reported as UNKNOWN with null data. This lets the view still be built from the other
            // sources.
            logger.error("Error getting data for package $packageId", e)
            Pair(
                idFetcher() to
                        DataAvailability.UNKNOWN,
                null
            )
        }

    /**
     * Merges the base package with the two optional results. Fields from the second and third
     * arguments become null or empty when their data is null. dataAvailability holds one entry per
     * client id. If both ids are equal, mapOf keeps the second (NIH) entry.
     */
    fun toOpportunityPackage(
        ggOpportunityPackage: GgOpportunityPackageDetails?,
        detailsAndStatus: Pair<Pair<String, DataAvailability>, OpportunityDetails?>,
        nihDetailsAndStatus: Pair<Pair<String, DataAvailability>, FOAInfoType?>,
    ): OpportunityPackageDetails? {
        ggOpportunityPackage ?: return null
        val (ggAvailability, details) = detailsAndStatus
        val (nihAvailability, nihDetails) = nihDetailsAndStatus
        return OpportunityPackageDetails(
            id = ggOpportunityPackage.id,
            packageId = ggOpportunityPackage.packageId,
            cfdas = toCfdas(ggOpportunityPackage.cfda, details?.cfdaDetails ?: emptyList()),
            competitionNumber = ggOpportunityPackage.competitionNumber,
            competitionTitle = ggOpportunityPackage.competitionTitle,
            opportunityNumber = ggOpportunityPackage.opportunityNumber,
            opportunityTitle = ggOpportunityPackage.opportunityTitle,
            isMultiProject = ggOpportunityPackage.isMultiProject,
            isWorkspaceCompatible = ggOpportunityPackage.isWorkspaceCompatible,
            opportunityInstructionsUrl = safeConversionService.convert(
                ggOpportunityPackage::instructionsUrl,
                OpportunityPackageDetails::opportunityInstructionsUrl
            ),
            opportunityAttachmentsUrl = details?.let {
                // The attachments URL is set only when opportunity details were loaded. Otherwise
                // it stays null.
                safeConversionService.convert(
                    it::attachmentsURL,
                    OpportunityPackageDetails::opportunityAttachmentsUrl
                )
            },
            openingDate = details?.openingDate?.toGregorianCalendar()?.toZonedDateTime(),
            closingDate = details?.closingDate?.toGregorianCalendar()?.toZonedDateTime(),
            contactInfo = ggOpportunityPackage.contactInfo,
            openToApplicantType = ggOpportunityPackage.openToApplicantType.toInt(),
            openToApplicantTypeTitle = ggOpportunityPackage.openToApplicantTypeTitle,
            errorMsgs = ggOpportunityPackage.errorMsgs,
            formGroups = ggOpportunityPackage.formGroups.map { toFormGroup(it) },
            nihDetails = nihDetails.toNihDetails(),
            dataAvailability = mapOf(
                ggAvailability,
                nihAvailability,
            ),
        )
    }

    /**
     * Keeps the detail entries that have a non-blank number or title, in their original order. It
     * then appends the package's own number, trimmed and with no title, unless an entry already
     * has that exact number. For example, " 12.345 " and a details list with number "12.345" give
     * a single entry. Only the argument is trimmed, so a detail number of "12.345 " would not
     * match and both entries would be kept.
     */
    fun toCfdas(cfdaNumber: String?, cfdaDetails: List<CFDADetails>): List<Cfda> {
        val cfdas = cfdaDetails
            .filter {
                !it.number.isNullOrBlank() || !it.title.isNullOrBlank()
            }
            .map {
                Cfda(
                    cfdaNumber = it.number,
                    programTitle = it.title,
                )
            }.toMutableList()

        // A null or blank package number adds nothing, so an empty details list with no number
        // gives an empty list.
        if (!cfdaNumber.isNullOrBlank() && cfdas.none { it.cfdaNumber == cfdaNumber.trim() }) {
            cfdas.add(
                Cfda(
                    cfdaNumber = cfdaNumber.trim(),
                    programTitle = null,
                )
            )
        }

        return cfdas
    }

    /**
     * Mandatory and optional forms are mapped separately, and each list keeps the source order.
     */
    fun toFormGroup(ggFormGroup: GgPackageFormGroup) = FormGroup(
        groupName = ggFormGroup.groupName,
        templateName = ggFormGroup.templateName,
        minOccurs = ggFormGroup.minOccurs,
        maxOccurs = ggFormGroup.maxOccurs,
        groupOrder = ggFormGroup.groupOrder,
        mandatory = ggFormGroup.mandatoryForms.map {
            toForm(it)
        },
        optional = ggFormGroup.optionalForms.map {
            toForm(it)
        }
    )

    /**
     * required falls back to false when the conversion service cannot produce a value from the
     * source field.
     */
    fun toForm(ggForm: GgPackageForm) =
        Form(
            status = ggForm.status,
            formOrder = ggForm.formOrder,
            formName = ggForm.formName,
            shortFormName = ggForm.shortFormName,
            version = ggForm.version,
            required = safeConversionService.convert(ggForm::required, Form::required, false),
            description = ggForm.description,
        )

    /**
     * Declared on a nullable receiver, so missing NIH data (not found or failed) becomes a null
     * nihDetails rather than an error. Each permission and requirement flag is converted with
     * false as its fallback, so a value that cannot be read counts as not allowed or not required.
     */
    fun FOAInfoType?.toNihDetails(): NihDetails? {
        this ?: return null
        return NihDetails(
            activityCode = activityCode,
            phsOrgCode = phsOrgCode,
            isCombinedMechanism = isIsCombinedMechanism,
            programTypeCode = programTypeCode,
            clinicalTrialsOptionAllowed = safeConversionService.convert(
                this::clinicalTrialsOptionAllowed,
                NihDetails::clinicalTrialsOptionAllowed,
                false
            ),
            noticeTitle = noticeTitle,
            noticeTypeCode = noticeTypeCode,
            collaborativeTypeCode = collaborativeTypeCode,
            councilMeetingDate = councilMeetingDate,
            agency = agency,
            resubmissionAllowed = safeConversionService.convert(this::resubmissionAllowed, NihDetails::resubmissionAllowed, false),
            revisionAllowed = safeConversionService.convert(this::revisionAllowed, NihDetails::revisionAllowed, false),
            renewalAllowed = safeConversionService.convert(this::renewalAllowed, NihDetails::renewalAllowed, false),
            supplementAllowed = safeConversionService.convert(this::supplementAllowed, NihDetails::supplementAllowed, false),
            resubmissionSupercedesApplicationAllowed = safeConversionService
                .convert(this::resubmissionSupercedesApplicationAllowed, NihDetails::resubmissionSupercedesApplicationAllowed, false),
            letterOfInterestRequired = safeConversionService.convert(this::letterOfInterestRequired, NihDetails::letterOfInterestRequired, false),
            clinicalTrialCode = clinicalTrialCode,
            combinedActivityCode = combinedActivityCode,
            dmsPlan = dmsPlan,
            isComplex = isIsComplex,
            components = component.map { toComponent(it) }
        )
    }

    /**
     * The return type is written with its full package name because the imported Component refers
     * to the source type with the same simple name. The four fields are copied across unchanged.
     */
    private fun toComponent(sadsComponent: Component): org.pelvizo.research.grants.opportunity.models.Component =
        org.pelvizo.research.grants.opportunity.models.Component(
            componentLabel = sadsComponent.componentLabel,
            pageLimit = sadsComponent.pageLimit,
            minIterationNum = sadsComponent.minIterationNum,
            maxIterationNum = sadsComponent.maxIterationNum,
        )
}
