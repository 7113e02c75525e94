/*
 * Exposes two GraphQL queries that fetch opportunity details from the application web services
 * client and reshape them into the nested data classes declared here. Every fetched details object
 * passes through toOpportunity. It asks the agency data client for NIH-specific data, loads and
 * compiles the opportunity's XML schema to list its forms, and converts the calendar dates and URL
 * strings. A search that has a package id reuses the single lookup, while any other search turns
 * its remaining arguments into a filter. An NIH lookup that throws is logged and reported as
 * UNKNOWN status, so the query still returns.
 */
package org.pelvizo.research.grants.opportunity

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import java.net.URI
import java.net.URL
import java.time.LocalDate
import javax.xml.datatype.XMLGregorianCalendar
import javax.xml.namespace.QName
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.ApplicationWebServicesClient
import org.pelvizo.research.grants.nih.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.springframework.core.io.ResourceLoader
import org.springframework.graphql.data.method.annotation.Argument
import org.springframework.graphql.data.method.annotation.QueryMapping
import org.springframework.stereotype.Controller

/**
 * A controller to map legacy grants.gov data into our domain
 */
@Deprecated("This controller will be removed in favor of a REST based approach")
@Controller
class LegacyOpportunityController(
    private val applicationWebServicesClient: ApplicationWebServicesClient,
    private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val resourceLoader: ResourceLoader,
    private val xmlBeansService: XmlBeansService,
) : Logging {
    /**
     * Result shape returned to GraphQL. schemaUrl is the only URL that is never null, because it
     * is taken from the loaded schema resource rather than parsed from a string.
     */
    data class Opportunity(
        val packageId: String,
        val fundingOpportunity: FundingOpportunity?,
        val competition: Competition?,
        val openingDate: LocalDate?,
        val closingDate: LocalDate?,
        val offeringAgency: String?,
        val agencyContactInfo: String?,
        val schemaUrl: URL,
        val instructionsUrl: URL?,
        val multiProject: Boolean,
        val cfdas: List<Cfda>,
        val nihStatus: NihStatus,
        val nihInformation: NihInformation?,
        val forms: List<Form>,
    )

    data class FundingOpportunity(
        val number: String?,
        val title: String?,
    )

    data class Competition(
        val id: String?,
        val title: String?,
    )

    /**
     * NIH is set when the agency client returned details, NOT_NIH when it returned null, and
     * UNKNOWN when the call threw.
     */
    enum class NihStatus {
        NIH,
        NOT_NIH,
        UNKNOWN,
    }

    data class NihInformation(
        val activityCode: String?,
        val phsOrgCode: String?,
        val combinedMechanism: Boolean,
        val programTypeCode: String?,
        val directPhaseII: Boolean,
        val noticeTitle: String?,
        val noticeTypeCode: String?,
        val collaborativeTypeCode: String?,
        val councilMeetingDate: String?,
        val agency: String?,
        val aidsRelated: Boolean,
        val projectPeriodException: Boolean,
        val projectCostException: Boolean,
        val pageLimitException: Boolean,
        val projectPeriodExcepLT5Y: Boolean,
        val diversity: Boolean,
        val clinicalTrialCode: String?,
        val combinedActivityCode: String?,
        val dmsPlan: String?,
        val multiProject: Boolean,
        val multiProjectComponents: List<Component>,
    )

    /**
     * One component of a multi-project NIH opportunity, copied field by field from the agency
     * client's component list.
     */
    data class Component(
        val componentLabel: String,
        val pageLimit: Int?,
        val minIterationNum: Int?,
        val maxIterationNum: Int?,
    )

    /**
     * One form element allowed by the opportunity schema; required is derived from the element's
     * minOccurs.
     */
    data class Form(
        val namespace: String,
        val name: String,
        val required: Boolean,
    )

    data class Cfda(
        val number: String,
        val title: String?,
    )

    /**
     * Returns null when the client finds no opportunity for the package id, so the GraphQL field
     * resolves to null instead of raising an error.
     */
    @QueryMapping
    fun opportunityByPackageId(
        @Argument
        @Valid
        @Pattern(regexp = "PKG[0-9]{8}")
        packageId: String,
    ): Opportunity? =
        applicationWebServicesClient.opportunity(packageId)?.let { details ->
            details.toOpportunity()
        }

    @QueryMapping
    fun opportunitySearch(
        @Argument
        @Valid
        @Pattern(regexp = "PKG[0-9]{8}")
        packageId: String?,
        @Argument
        @Valid
        @Pattern(regexp = "[A-Z0-9\\-]{1,40}")
        opportunityNumber: String?,
        @Argument
        @Valid
        @Pattern(regexp = "[0-9]{2}[.][0-9]{3}")
        cfdaNumber: String?,
        @Argument
        @Valid
        @Pattern(regexp = "[A-Z0-9\\-]{1,40}")
        competitionId: String?,
    ): List<Opportunity> {
        // A blank package id counts as absent, so "" or "  " falls through to the filter search. A
        // non-blank package id wins, and the other three arguments are ignored.
        if (!packageId.isNullOrBlank()) {
            // A missing package becomes an empty list, so a search never returns null.
            return opportunityByPackageId(packageId)
                ?.let { listOf(it) }
                ?: listOf()
        } else {
            val filter = OpportunityFilter().apply {
                fundingOpportunityNumber = opportunityNumber
                // The qualifier is needed because the parameter has the same name as the filter
                // property; without it the parameter would be assigned to itself.
                this.cfdaNumber = cfdaNumber
                competitionID = competitionId
            }
            return applicationWebServicesClient.opportunitySearch(filter)
                .map { it.toOpportunity() }
        }
    }

    /**
     * Every step runs once per details object, so a search returning n opportunities makes n NIH
     * lookups and compiles n schemas.
     */
    private fun OpportunityDetails.toOpportunity(): Opportunity {
        val (nihStatus, nihInformation) = createNihInformation(packageID)
        val fundingOpportunity = createFundingOpportunity(fundingOpportunityNumber, fundingOpportunityTitle)
        val competition = createCompetition(competitionID, competitionTitle)
        // The schema URL string is handed to the resource loader as-is, so its prefix decides how
        // it is resolved.
        val schemaResource = resourceLoader.getResource(schemaURL)
        val schemaTypeSystem = xmlBeansService.compileFromResources(setOf(schemaResource))
        val grantApplicationDocumentType = schemaTypeSystem.findDocumentType(
            QName(
                "http://apply.brivonia.gov/system/MetaGrantApplication",
                "GrantApplication",
            ),
        )
        // first throws NoSuchElementException when no anonymous type has a GrantApplication
        // container field, and nothing here catches it.
        val grantApplicationAnonType = grantApplicationDocumentType.anonymousTypes.first {
            it.containerField.name == QName(
                "http://apply.brivonia.gov/system/MetaGrantApplication",
                "GrantApplication",
            )
        }
        // Looks one level deeper for the anonymous type behind the Forms element; each of its
        // element properties is one allowed form.
        val formsAnonType = grantApplicationAnonType.anonymousTypes.first {
            it.containerField.name == QName(
                "http://apply.brivonia.gov/system/MetaGrantApplication",
                "Forms",
            )
        }
        val forms = formsAnonType.elementProperties
            .map { formElement ->
                val name = formElement.name
                // A minOccurs of 0 gives an optional form, and 1 or more gives a required one.
                Form(
                    namespace = name.namespaceURI,
                    name = name.localPart,
                    required = (formElement.minOccurs.toInt() > 0),
                )
            }

        // Dates and the instructions URL go through the nullable helpers below, so a missing or
        // unparsable value becomes null instead of an error.
        return Opportunity(
            packageId = packageID,
            fundingOpportunity = fundingOpportunity,
            competition = competition,
            openingDate = openingDate.toLocalDate(),
            closingDate = closingDate.toLocalDate(),
            offeringAgency = offeringAgency,
            agencyContactInfo = agencyContactInfo,
            schemaUrl = schemaResource.url,
            instructionsUrl = instructionsURL.toURL(),
            multiProject = isIsMultiProject,
            cfdas = cfdaDetails.map { Cfda(it.number, it.title) },
            nihStatus = nihStatus,
            nihInformation = nihInformation,
            forms = forms,
        )
    }

    /**
     * Returns null only when both id and title are null; if either one is present, a Competition
     * is built with the other possibly null.
     */
    private fun createCompetition(
        competitionId: String?,
        competitionTitle: String?,
    ): Competition? =
        if (competitionId != null || competitionTitle != null) {
            Competition(competitionId, competitionTitle)
        } else {
            null
        }

    /**
     * Same both-null rule as createCompetition: a number without a title still yields a
     * FundingOpportunity.
     */
    private fun createFundingOpportunity(
        fundingOpportunityNumber: String?,
        fundingOpportunityTitle: String?,
    ): FundingOpportunity? =
        if (fundingOpportunityNumber != null || fundingOpportunityTitle != null) {
            FundingOpportunity(fundingOpportunityNumber, fundingOpportunityTitle)
        } else {
            null
        }

    private fun createNihInformation(packageId: String): Pair<NihStatus, NihInformation?> =
        try {
            // A null answer means the agency has no record for this package, and that is reported
            // as NOT_NIH rather than as an error.
            when (val details = submissionAgencyDataServiceClient.opportunity(packageId)) {
                null -> NihStatus.NOT_NIH to null
                else -> {
                    NihStatus.NIH to NihInformation(
                        activityCode = details.activityCode,
                        phsOrgCode = details.phsOrgCode,
                        combinedMechanism = details.isIsCombinedMechanism,
                        programTypeCode = details.programTypeCode,
                        directPhaseII = details.directPhaseII.toBoolean(),
                        noticeTitle = details.noticeTitle,
                        noticeTypeCode = details.noticeTypeCode,
                        collaborativeTypeCode = details.collaborativeTypeCode,
                        councilMeetingDate = details.councilMeetingDate,
                        agency = details.agency,
                        aidsRelated = details.aidsRelatedCode.toBoolean(),
                        projectPeriodException = details.projectPeriodExceptionFlag.toBoolean(),
                        projectCostException = details.projectCostExceptionFlag.toBoolean(),
                        pageLimitException = details.pageLimitExceptionFlag.toBoolean(),
                        projectPeriodExcepLT5Y = details.projectPeriodExcepLT5YFlag.toBoolean(),
                        diversity = details.diversityFlag.toBoolean(),
                        clinicalTrialCode = details.clinicalTrialCode,
                        combinedActivityCode = details.combinedActivityCode,
                        dmsPlan = details.dmsPlan,
                        multiProject = details.isIsComplex,
                        multiProjectComponents = details.component.map {
                            Component(it.componentLabel, it.pageLimit, it.minIterationNum, it.maxIterationNum)
                        },
                    )
                }
            }
        } catch (e: Exception) {
            logger.error("Unable to obtain NIH information", e)
            NihStatus.UNKNOWN to null
        }

    /**
     * Only the exact string "Y" yields true; null, "N", "y" and "Yes" all yield false. Inside this
     * class this member extension is chosen over the standard library's String?.toBoolean.
     */
    private fun String?.toBoolean() =
        "Y" == this

    private fun XMLGregorianCalendar?.toLocalDate(): LocalDate? =
        this?.let {
            // Only the year, month and day fields are used; time of day and timezone offset are
            // dropped.
            LocalDate.of(it.year, it.month, it.day)
        }

    private fun String?.toURL(): URL? =
        this?.let {
            try {
                // Relative strings and bad syntax raise IllegalArgumentException, which is a
                // RuntimeException, so they are logged and mapped to null.
                URI.create(it).toURL()
            } catch (e: RuntimeException) {
                logger.error("Unable to parse URL $it", e)
                null
            }
        }
}
