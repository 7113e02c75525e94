/*
 * Builds the internal forecast model from a Grants.gov forecast record in one pass, filling each
 * field of the result directly from the source. Plain text and code values are copied straight
 * across. Dates, counts, the URL and the change flag go through the injected conversion service,
 * which receives both the source property and the target property it must fill. Dollar amounts
 * also pass through that service and are then multiplied by 100 to give cents. Nested records are
 * handed to five injected element mappers, so the class keeps no state of its own beyond its
 * constructor arguments.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgAgencyDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgApplicantType
import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast
import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingActivityCategory
import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingInstrument
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityHistory
import org.pelvizo.research.grants.opportunity.models.AgencyDetails
import org.pelvizo.research.grants.opportunity.models.ApplicantType
import org.pelvizo.research.grants.opportunity.models.Forecast
import org.pelvizo.research.grants.opportunity.models.FundingActivityCategory
import org.pelvizo.research.grants.opportunity.models.FundingInstrument
import org.pelvizo.research.grants.opportunity.models.OpportunityHistory
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Maps a Grants.gov forecast into a [Forecast]. Dollar amounts are converted to cents.
 */
class GgForecastMapper(
    private val safeConversionService: SafeConversionService,
    private val ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
    private val ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
    private val ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>,
    private val ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
    private val ggOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory>
) : Mapper<GgForecast, Forecast> {
    /**
     * Each field is built independently, so the order of the arguments carries no dependency
     * between them. The source opportunityId becomes forecastId, modComments becomes
     * amendmentChangeComments, and estimatedAppicationResponseDate is read from
     * estApplicationResponseDate. The three money fields (awardFloor, awardCeiling,
     * estimatedTotalProgramFunding) are scaled by 100L after conversion, so an award ceiling of
     * 2500 dollars is stored as 250000 cents. versionChangesExist is the only conversion given an
     * explicit default, false. agencyDetails and oppHistId are mapped only when present and stay
     * null otherwise; oppHistId is turned into an OpportunityHistory by its own mapper.
     */
    override fun map(ggForecast: GgForecast): Forecast =
        Forecast(
            forecastId = ggForecast.opportunityId,
            version = ggForecast.version,
            revision = ggForecast.revision,
            actionType = ggForecast.actionType,
            actionDate = safeConversionService.convert(ggForecast::actionDate, Forecast::actionDate),
            costSharing = ggForecast.costSharing,
            awardFloor = ConversionUtils.multiplyExact(
                safeConversionService.convert(ggForecast::awardFloor, Forecast::awardFloor),
                100L
            ),
            awardCeiling = ConversionUtils.multiplyExact(
                safeConversionService.convert(ggForecast::awardCeiling, Forecast::awardCeiling),
                100L
            ),
            expectedNumAwards = safeConversionService.convert(ggForecast::expectedNumAwards, Forecast::expectedNumAwards),
            agencyContactName = ggForecast.agencyContactName,
            agencyContactPhone = ggForecast.agencyContactPhone,
            agencyContactEmail = ggForecast.agencyContactEmail,
            agencyContactEmailDesc = ggForecast.agencyContactEmailDesc,
            agencyCode = ggForecast.agencyCode,
            forecastDesc = ggForecast.forecastDesc,
            originalCreatedDate = safeConversionService.convert(
                ggForecast::originalCreatedDate,
                Forecast::originalCreatedDate
            ),
            createdDate = safeConversionService.convert(ggForecast::createdDate, Forecast::createdDate),
            lastUpdatedDate = safeConversionService.convert(ggForecast::lastUpdatedDate, Forecast::lastUpdatedDate),
            postedDate = safeConversionService.convert(ggForecast::postedDate, Forecast::postedDate),
            archiveDate = safeConversionService.convert(ggForecast::archiveDate, Forecast::archiveDate),
            expectedApplicationDueDate = safeConversionService.convert(
                ggForecast::expectedApplicationDueDate,
                Forecast::expectedApplicationDueDate
            ),
            expectedAwardDate = safeConversionService.convert(ggForecast::expectedAwardDate, Forecast::expectedAwardDate),
            versionChangesExist = safeConversionService.convert(
                ggForecast::versionChangesExist,
                Forecast::versionChangesExist,
                false
            ),
            amendmentChangeComments = ggForecast.modComments,
            applicantEligibilityDesc = ggForecast.applicantEligibilityDesc,
            url = safeConversionService.convert(ggForecast::url, Forecast::url),
            fundingDescLinkDesc = ggForecast.fundingDescLinkDesc,
            estimatedTotalProgramFunding = ConversionUtils.multiplyExact(
                safeConversionService.convert(ggForecast::estimatedTotalProgramFunding, Forecast::estimatedTotalProgramFunding),
                100L
            ),
            estimatedApplicationReleaseDate = safeConversionService.convert(
                ggForecast::estimatedApplicationReleaseDate,
                Forecast::estimatedApplicationReleaseDate
            ),
            estimatedAppicationResponseDate = safeConversionService.convert(
                ggForecast::estApplicationResponseDate,
                Forecast::estimatedAppicationResponseDate
            ),
            estApplicationResponseDateDesc = ggForecast.estApplicationResponseDateDesc,
            expectedAssistanceBeginDate = safeConversionService.convert(
                ggForecast::expectedAssistanceBeginDate,
                Forecast::expectedAssistanceBeginDate
            ),
            expectedAssistanceEndDate = safeConversionService.convert(
                ggForecast::expectedAssistanceEndDate,
                Forecast::expectedAssistanceEndDate
            ),
            fiscalYear = ggForecast.fiscalYear,
            fundingActivityCategoryDesc = ggForecast.fundingActivityCategoryDesc,
            fundingActivityCategories = ggForecast.fundingActivityCategories.map {
                // The category, applicant type and funding instrument lists are each mapped one
                // element at a time with Kotlin's map, which keeps the source order and returns a
                // new list of the same size. An empty source list therefore yields an empty list,
                // and each element goes through the mapper injected for its own type.
                ggFundingActivityCategoryMapper.map(it)
            },
            agencyDetails = ggForecast.agencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            oppHistId = ggForecast.oppHistId?.let { ggOpportunityHistoryMapper.map(it) },
            applicantTypes = ggForecast.applicantTypes.map { ggApplicantTypeMapper.map(it) },
            fundingInstruments = ggForecast.fundingInstruments.map { ggFundingInstrumentMapper.map(it) }
        )
}
