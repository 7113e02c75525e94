/*
 * Serves a GET endpoint that builds one opportunity package view from three backends. The base
 * package comes from the opportunity packages REST client. Its packageId then drives two more
 * lookups: opportunity details from the application web services client and funding-opportunity
 * info from the submission agency data service client. Each lookup goes through fetchData, which
 * pairs the result with the service id and an availability flag. The toOpportunityPackage
 * extension merges all three into an OpportunityPackageDetails, mapping CFDA entries, form groups,
 * forms and NIH components, with some fields passed through SafeConversionService.
 */
package org.pelvizo.research.grants.opportunity

import gov.brivonia.apply.system.applicantcommonelements_v1.CFDADetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.nih.era.sads.types.FOAInfoType
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.ApplicationWebServicesClient
import org.pelvizo.research.grants.gg.GgOpportunityPackageDetails
import org.pelvizo.research.grants.gg.GgPackageForm
import org.pelvizo.research.grants.gg.GgPackageFormGroup
import org.pelvizo.research.grants.gg.OpportunityPackagesRestClient
import org.pelvizo.research.grants.nih.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * Holds no state of its own beyond the injected clients, so every request fetches all of its data
 * again.
 */
@RestController
@RequestMapping(value = ["/api/v1/opportunities/packages/details"])
class PackageDetailsController(
    private val opportunityPackagesRestClient: OpportunityPackagesRestClient,
    private val applicationWebServicesClient: ApplicationWebServicesClient,
    private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val safeConversionService: SafeConversionService
) : Logging {

    /**
     * The path pattern only matches ids made entirely of digits, so the Int parameter always
     * receives a numeric string.
     */
    @GetMapping(
        "/{id:\\d+}",
    )
    /**
     * Returns null when the base package is not found, and in that case neither secondary service
     * is called.
     */
    fun formsPackage(@PathVariable(name = "id", required = true) id: Int): OpportunityPackageDetails? {
        val ggPackageDetails = opportunityPackagesRestClient.formsPackage(id) ?: return null
        // The two secondary lookups run one after the other. A failure in either one only marks
        // that source UNKNOWN with null data and never aborts the response.
        val apiPackageDetails = fetchData(
                packageId = ggPackageDetails.packageId,
                dataFetcher = applicationWebServicesClient::opportunity,
                idFetcher = applicationWebServicesClient::serviceId,
            )
        // Uses lambdas where the call above uses method references, but the contract is the same:
        // look up by packageId, then report the service id.
        val nihDetails = fetchData(
            packageId = ggPackageDetails.packageId,
            dataFetcher = { packageId -> submissionAgencyDataServiceClient.opportunity(packageId) },
            idFetcher = { submissionAgencyDataServiceClient.serviceId() }
        )
        // The base package supplies most fields, and the two fetched pairs fill in the dates,
        // schema URL, extra CFDA entries, NIH details and the availability map.
        return ggPackageDetails.toOpportunityPackage(apiPackageDetails, nihDetails)
    }

    // A failed fetch is reported as UNKNOWN availability rather than propagated.
    private fun <T> fetchData(packageId: String, dataFetcher: (String) -> T?,
                              idFetcher: () -> String): Pair<Pair<String, DataAvailability>, T?> {
        // The result has the shape ((serviceId, availability), data). For example, if the lookup
        // returns null, the result is ((id, UNAVAILABLE), null); any other value gives ((id,
        // AVAILABLE), value).
        return try {
            val details = dataFetcher.invoke(packageId)
            Pair(
                Pair(idFetcher.invoke(), if (details == null) DataAvailability.UNAVAILABLE else DataAvailability.AVAILABLE),
                details
            )
        } catch (e: Throwable) {
            // Catches Throwable, so errors as well as exceptions end up here. idFetcher is still
            // called in this branch so the availability map keeps an entry for the failed service.
            logger.error("Error getting data for package " + packageId , e)
            Pair(
                Pair(idFetcher.invoke(), DataAvailability.UNKNOWN),
                null
            )
        }
    }

    fun GgOpportunityPackageDetails?.toOpportunityPackage(
        detailsAndStatus: Pair<Pair<String, DataAvailability>, OpportunityDetails?>,
        nihDetailsAndStatus: Pair<Pair<String, DataAvailability>, FOAInfoType?>
    ): OpportunityPackageDetails? {
        // The receiver is nullable so the function can be called on an absent package, in which
        // case no details object is built.
        if (this == null) return null
        // Either payload may be null after a failed or empty fetch. Every field taken from them
        // falls back to null, except the CFDA details, which fall back to an empty list.
        val packageDetailsOrNull = detailsAndStatus.second
        val nihFoaInfoType = nihDetailsAndStatus.second
        // dataAvailability is keyed by service id. If both sources reported the same
        // id, the NIH entry, listed second in mapOf, would replace the other.
        return OpportunityPackageDetails(
            id = this.id,
            packageId = this.packageId,
            cfdas = toCfdas(cfda, packageDetailsOrNull?.cfdaDetails ?: emptyList()),
            competitionId = this.competitionNumber,
            competitionTitle = this.competitionTitle,
            opportunityNumber = this.opportunityNumber,
            opportunityTitle = this.opportunityTitle,
            multiProject = this.isMultiProject,
            workspaceCompatible = this.isWorkspaceCompatible,
            instructionsUrl = safeConversionService.convert(
                this::instructionsURL,
                OpportunityPackageDetails::instructionsUrl
            ),
            schemaURL = safeConversionService.convert(
                packageDetailsOrNull?.schemaURL,
                OpportunityPackageDetails::schemaURL
            ),
            openingDate = packageDetailsOrNull?.openingDate?.toGregorianCalendar()?.toZonedDateTime(),
            closingDate = packageDetailsOrNull?.closingDate?.toGregorianCalendar()?.toZonedDateTime(),
            contactInfo = this.contactInfo,
            openToApplicantType = this.openToApplicantType.toInt(),
            openToApplicantTypeTitle = this.openToApplicantTypeTitle,
            errorMessages = this.errorMsgs,
            formGroups = formGroups.map { toFormGroup(it) },
            nihDetails = nihFoaInfoType.toNihDetails(),
            dataAvailability = mapOf(
                detailsAndStatus.first,
                nihDetailsAndStatus.first,
            )
        )
    }

    // The package's own CFDA number is appended when the opportunity details do not already list it.
    fun toCfdas(cfdaNumber: String?, cfdaDetails: List<CFDADetails>): List<Cfda> {
        // An entry is dropped only when both its number and its title are blank. An entry with
        // just one of them is kept.
        val apiCfdas = cfdaDetails
            .filter {
                !(it.number.isNullOrBlank() && it.title.isNullOrBlank())
            }
            .map {
                Cfda(
                    cfdaNumber = it.number,
                    cfdaTitle = it.title
                )
            }
        // The package number is trimmed before comparison, but listed numbers are compared as they
        // are. For example, " 12.345 " is not appended when the list has "12.345", but it is
        // appended as "12.345" when the list only has "12.345 ". The appended entry has a null
        // title.
        return apiCfdas + if (!cfdaNumber.isNullOrBlank() && apiCfdas.none { it.cfdaNumber == cfdaNumber.trim() }) {
            listOf(
                Cfda(
                    cfdaNumber = cfdaNumber.trim(),
                    null,
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * Mandatory and optional forms are mapped separately, each keeping the order given by the
     * source group.
     */
    fun toFormGroup(ggFormGroup: GgPackageFormGroup): FormGroup {
        return FormGroup(
            groupName = ggFormGroup.groupName,
            templateName = ggFormGroup.templateName,
            minOccurs = ggFormGroup.minOccurs,
            maxOccurs = ggFormGroup.maxOccurs,
            groupOrder = ggFormGroup.groupOrder,
            mandatoryForms = ggFormGroup.mandatoryForms.map { toForm(it) },
            optionalForms = ggFormGroup.optionalForms.map { toForm(it) },
        )
    }

    /**
     * A value for active that cannot be converted becomes false instead of failing the whole
     * response.
     */
    fun toForm(ggForm: GgPackageForm): Form {
        return Form(
            status = ggForm.status,
            formOrder = ggForm.formOrder,
            formName = ggForm.formName,
            shortFormName = ggForm.shortFormName,
            version = ggForm.version,
            active = safeConversionService.convert(
                ggForm::active,
                Form::active,
                false
            ),
            description = ggForm.description
        )
    }

    /**
     * Returns null when no NIH info was fetched. The schema, letter-of-intent,
     * early-stage-investigator and DMS plan flags go through the conversion service with a default
     * of false. isCombinedMechanism and isComplex are read directly from their getters.
     */
    fun FOAInfoType?.toNihDetails(): NihDetails? {
        return this?.let {
            NihDetails(
                activityCode = it.activityCode,
                phsOrgCode = it.phsOrgCode,
                isCombinedMechanism = it.isIsCombinedMechanism(),
                programTypeCode = it.programTypeCode,
                isEarlyStageInvestigator = safeConversionService.convert(
                    it::earlyStageInvestigator,
                    NihDetails::isEarlyStageInvestigator,
                    false
                ),
                noticeTitle = it.noticeTitle,
                noticeTypeCode = it.noticeTypeCode,
                collaborativeTypeCode = it.collaborativeTypeCode,
                councilMeetingDate = it.councilMeetingDate,
                agency = it.agency,
                isLetterOfIntent = safeConversionService.convert(
                    it::letterOfIntent,
                    NihDetails::isLetterOfIntent,
                    false
                ),
                isSchemaReady = safeConversionService.convert(
                    it::schemaReady,
                    NihDetails::isSchemaReady,
                    false
                ),
                isSchemaBVersion11 = safeConversionService.convert(
                    it::schemaBVersion11,
                    NihDetails::isSchemaBVersion11,
                    false,
                ),
                isSchemaBVersion20 = safeConversionService.convert(
                    it::schemaBVersion20,
                    NihDetails::isSchemaBVersion20,
                    false,
                ),
                isSchemaBVersion21 = safeConversionService.convert(
                    it::schemaBVersion21,
                    NihDetails::isSchemaBVersion21,
                    false,
                ),
                isDmsPlanRequired = safeConversionService.convert(
                    it::dmsPlanRequired,
                    NihDetails::isDmsPlanRequired,
                    false,
                ),
                clinicalTrialCode = it.clinicalTrialCode,
                combinedActivityCode = it.combinedActivityCode,
                dmsPlan = it.dmsPlan,
                isComplex = it.isIsComplex(),
                components = it.component.map { component -> toComponent(component) }
            )
        }
    }

    /**
     * Copies the label, page limit and iteration bounds field for field, and keeps the component
     * order of the source list.
     */
    private fun toComponent(sadsComponent: gov.nih.era.sads.types.Component) =
        Component(
            componentLabel = sadsComponent.componentLabel,
            pageLimit = sadsComponent.pageLimit,
            minIterationNum = sadsComponent.minIterationNum,
            maxIterationNum = sadsComponent.maxIterationNum
        )

}
