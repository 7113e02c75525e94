/*
 * Builds the API representation of an opportunity package from an interim object. The interim
 * object holds the package, optional opportunity details, optional NIH details and a status for
 * each source. toModel hands off to the Spring HATEOAS superclass, which calls instantiateModel
 * and then adds the self link. instantiateModel copies the package fields and passes nested data
 * to toCfdas, toFormGroup and toForm, and toNihDetails and toComponent. Conversions that can fail
 * go through SafeConversionService, with explicit fallbacks for most boolean flags.
 */
package org.pelvizo.research.grants.opportunity.internal.assembler

import gov.brivonia.apply.system.applicantcommonelements_v1.CFDADetails
import gov.nih.era.sads.types.FOAInfoType
import java.net.URL
import java.net.URLEncoder
import org.pelvizo.research.grants.ggintegration.GgPackageForm
import org.pelvizo.research.grants.ggintegration.GgPackageFormGroup
import org.pelvizo.research.grants.opportunity.internal.controller.PackageDetailsController
import org.pelvizo.research.grants.opportunity.internal.model.CfdaModel
import org.pelvizo.research.grants.opportunity.internal.model.ComponentModel
import org.pelvizo.research.grants.opportunity.internal.model.FormGroupModel
import org.pelvizo.research.grants.opportunity.internal.model.FormModel
import org.pelvizo.research.grants.opportunity.internal.model.NihDetailsModel
import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.util.Level
import org.springframework.hateoas.Link
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import gov.nih.era.sads.types.Component as SadsComponent

/**
 * Passing PackageDetailsController and the model class to the superclass is what lets
 * createModelWithId build the self link and create the right model type.
 */
internal class OpportunityPackageDetailsAssembler(
    private val safeConversionService: SafeConversionService,
) : RepresentationModelAssemblerSupport<InterimOpportunityPackageDetails, OpportunityPackageDetailsModel>(
    PackageDetailsController::class.java,
    OpportunityPackageDetailsModel::class.java,
) {

    override fun toModel(entity: InterimOpportunityPackageDetails): OpportunityPackageDetailsModel {
       // createModelWithId calls instantiateModel with the entity, then adds a self link made from
       // the controller's mapping followed by the package id.
       return createModelWithId(entity.ggOpportunityPackage.id, entity)
    }

    override fun instantiateModel(entity: InterimOpportunityPackageDetails): OpportunityPackageDetailsModel {
        val ggPackage = entity.ggOpportunityPackage
        // opportunityDetails may be null, so every field read from it below uses safe calls. With
        // no details, schemaURL and both dates stay null, and the CFDA list comes from the package
        // number alone.
        val (ggStatus, opportunityDetails) = entity.detailsAndStatus
        // ggStatus and nihStatus later become the two entries of dataAvailability through mapOf,
        // so each is a key/value pair. If both share a key, the NIH entry wins, because mapOf
        // keeps the last value for a duplicate key.
        val (nihStatus, foaDetails) = entity.nihDetailsAndStatus

        return OpportunityPackageDetailsModel(
            id = ggPackage.id,
            packageId = ggPackage.packageId,
            cfdas = toCfdas(ggPackage.cfda, opportunityDetails?.cfdaDetails ?: emptyList()),
            competitionId = ggPackage.competitionNumber,
            competitionTitle = ggPackage.competitionTitle,
            opportunityNumber = ggPackage.opportunityNumber,
            opportunityTitle = ggPackage.opportunityTitle,
            multiProject = ggPackage.isMultiProject,
            workspaceCompatible = ggPackage.isWorkspaceCompatible,
            instructionsUrl = safeConversionService.convert(
                ggPackage::instructionsURL,
                OpportunityPackageDetailsModel::instructionsUrl
            ),
            schemaURL = opportunityDetails?.let {
                safeConversionService.convertVal(it.schemaURL, URL::class.java)
            },
            openingDate = opportunityDetails?.openingDate?.toGregorianCalendar()?.toZonedDateTime(),
            closingDate = opportunityDetails?.closingDate?.toGregorianCalendar()?.toZonedDateTime(),
            contactInfo = ggPackage.contactInfo,
            openToApplicantType = ggPackage.openToApplicantType.toInt(),
            openToApplicantTypeTitle = ggPackage.openToApplicantTypeTitle,
            errors = ggPackage.errorMsgs.map {
                // Each raw error message on the package becomes one SEVERE problem entry, in the
                // same order.
                ProblemBuilder.build(it, Level.SEVERE)
            },
            formGroups = ggPackage.formGroups.map { ggGroup ->
                toFormGroup(ggGroup)
            },
            nihDetails = toNihDetails(foaDetails),
            dataAvailability = mapOf(ggStatus, nihStatus)
        )
    }

    // The package's own CFDA number is appended when none of the detail entries carries it
    fun toCfdas(cfdaNumber: String?, cfdaDetails: List<CFDADetails>): List<CfdaModel> {
        return cfdaDetails.asSequence()
            .filter {
                // An entry is dropped only when both number and title are blank. An entry with a
                // title and no number still produces a model.
                !it.number.isNullOrBlank() || !it.title.isNullOrBlank()
            }
            .map {
                CfdaModel(it.number, it.title)
            }
            .toMutableList()
            .also { list ->
                val inputVal = cfdaNumber?.trim()
                // The trimmed package number must exactly match an existing entry's number. For
                // example, " 93.847 " with details [("93.847", "Diabetes")] adds nothing, while
                // the same number with empty details yields [("93.847", null)].
                if (!inputVal.isNullOrBlank() && !list.any{ it.cfdaNumber == inputVal}) {
                    list.add(CfdaModel(inputVal, null))
                }
            }
    }

    /**
     * Mandatory and optional forms are mapped separately and keep their source order. The
     * minOccurs, maxOccurs and groupOrder fields are copied without change.
     */
    fun toFormGroup(ggFormGroup: GgPackageFormGroup): FormGroupModel = with(ggFormGroup) {
        FormGroupModel(
            groupName = groupName,
            templateName = templateName,
            minOccurs = minOccurs,
            maxOccurs = maxOccurs,
            groupOrder = groupOrder,
            mandatoryForms = mandatoryForms.map { toForm(it) },
            optionalForms = optionalForms.map { toForm(it) }
        )
    }

    /**
     * Each form carries a details link whose query is built from the URL-encoded form name and
     * version.
     */
    fun toForm(ggForm: GgPackageForm) : FormModel = with(ggForm) {
        // false is given as the fallback for active. For example, the name "SF424 (R&R)" with
        // version "4.0" encodes to name=SF424+%28R%26R%29&version=4.0 in the details link.
        FormModel(
            status = status,
            formOrder = formOrder,
            formName = formName,
            shortFormName = shortFormName,
            version = version,
            active = safeConversionService.convert(this::active, FormModel::active, false),
            description = description
        )
        .add(Link.of("/api/v1/forms/details/?name=${URLEncoder.encode(formName, "UTF-8")}&version=${URLEncoder.encode(version, "UTF-8")}").withRel("details"))
    }

    /**
     * Returns null when there is no FOA info. The two Is flags compare with true, so a null value
     * maps to false. The flag fields and directPhaseII are converted to Boolean with false as the
     * fallback.
     */
    fun toNihDetails(foaInfo: FOAInfoType?): NihDetailsModel? = foaInfo?.run {
        NihDetailsModel(
            activityCode = activityCode,
            phsOrgCode = phsOrgCode,
            combinedMechanism = isIsCombinedMechanism == true,
            programTypeCode = programTypeCode,
            directPhaseII = safeConversionService
                .convertVal(directPhaseII, Boolean::class.java, false),
            noticeTitle = noticeTitle,
            noticeTypeCode = noticeTypeCode,
            collaborativeTypeCode = collaborativeTypeCode,
            councilMeetingDate = councilMeetingDate,
            agency = agency,
            aidsRelated = safeConversionService.convertVal(aidsRelatedCode, Boolean::class.java, false),
            projectPeriodException = safeConversionService.convertVal(projectPeriodExceptionFlag, Boolean::class.java, false),
            projectCostException = safeConversionService.convertVal(projectCostExceptionFlag, Boolean::class.java, false),
            pageLimitException = safeConversionService.convertVal(pageLimitExceptionFlag, Boolean::class.java, false),
            projectPeriodExcepLT5Y = safeConversionService.convertVal(projectPeriodExcepLT5YFlag, Boolean::class.java, false),
            diversity = safeConversionService.convertVal(diversityFlag, Boolean::class.java, false),
            clinicalTrialCode = clinicalTrialCode,
            combinedActivityCode = combinedActivityCode,
            dmsPlan = dmsPlan,
            multiProject = isIsComplex == true,
            multiProjectComponents = component.map { it.toComponent() }
        )
    }

    /**
     * Copies each component's label, page limit and iteration bounds without change. This builds
     * multiProjectComponents.
     */
    private fun SadsComponent.toComponent(): ComponentModel = ComponentModel(
        componentLabel = componentLabel,
        pageLimit = pageLimit,
        minIterationNum = minIterationNum,
        maxIterationNum = maxIterationNum
    )
}
