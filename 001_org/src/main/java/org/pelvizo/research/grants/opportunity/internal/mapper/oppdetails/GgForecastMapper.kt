package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.ggintegration.GgApplicantType
import org.pelvizo.research.grants.ggintegration.GgForecast
import org.pelvizo.research.grants.ggintegration.GgFundingActivityCategory
import org.pelvizo.research.grants.ggintegration.GgFundingInstrument
import org.pelvizo.research.grants.ggintegration.GgOpportunityHistory
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.opportunity.ApplicantType
import org.pelvizo.research.grants.opportunity.Forecast
import org.pelvizo.research.grants.opportunity.FundingActivityCategory
import org.pelvizo.research.grants.opportunity.FundingInstrument
import org.pelvizo.research.grants.opportunity.OpportunityHistory
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Spring injects the conversion service and the five nested mappers by their generic Mapper types,
 * so each source and target pair needs exactly one matching bean.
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
     * Builds a new Forecast from one GgForecast. Any exception thrown by a conversion, the scaling
     * or a nested mapper escapes from this call, and no partial Forecast is returned.
     */
    override fun map(source: GgForecast): Forecast {
        // awardCeiling, awardFloor and estimatedFunding are multiplied by 100 after conversion, so
        // a source value of 2500 is stored as 250000; every reader of these fields must divide by
        // 100 to get the source units back. The conversion runs first, so the scaling applies to
        // the Forecast field type, not the source type. Scaling through
        // ConversionUtils.multiplyExact, not plain "*", is what keeps a large value from silently
        // wrapping. Only sendEmail passes a third argument, false, to
        // convert, so it alone has an explicit fallback instead of whatever convert yields for an
        // unusable input. Plain fields are copied by reference with no conversion. The nested
        // lists are mapped element by element, keeping their order; an empty source list gives an
        // empty list, never null. agencyDetails and oppHistId are nullable in the source, so a
        // missing one gives null rather than calling its mapper. oppHistId feeds the
        // opportunityHistory field.
        return Forecast(
            opportunityId = source.opportunityId,
            version = source.version,
            revision = source.revision,
            actionType = source.actionType,
            actionDate = safeConversionService.convert(source::actionDate, Forecast::actionDate),
            costSharing = source.costSharing,
            awardCeiling = ConversionUtils.multiplyExact(safeConversionService.convert(source::awardCeiling, Forecast::awardCeiling), 100L),
            awardFloor = ConversionUtils.multiplyExact(safeConversionService.convert(source::awardFloor, Forecast::awardFloor), 100L),
            numberOfAwards = safeConversionService.convert(source::numberOfAwards, Forecast::numberOfAwards),
            agencyContactName = source.agencyContactName,
            agencyContactPhone = source.agencyContactPhone,
            agencyContactEmail = source.agencyContactEmail,
            agencyContactEmailDesc = source.agencyContactEmailDesc,
            agencyCode = source.agencyCode,
            forecastDesc = source.forecastDesc,
            originalCreatedDate = safeConversionService.convert(source::createTimeStamp, Forecast::originalCreatedDate),
            createdDate = safeConversionService.convert(source::createdDate, Forecast::createdDate),
            lastUpdatedDate = safeConversionService.convert(source::lastUpdatedDate, Forecast::lastUpdatedDate),
            postedDate = safeConversionService.convert(source::postedDate, Forecast::postedDate),
            archiveDate = safeConversionService.convert(source::archiveDate, Forecast::archiveDate),
            sendEmail = safeConversionService.convert(source::sendEmail, Forecast::sendEmail, false),
            modComments = source.modComments,
            applicantEligibilityDesc = source.applicantEligibilityDesc,
            fundingDescLinkUrl = safeConversionService.convert(source::fundingDescLinkUrl, Forecast::fundingDescLinkUrl),
            fundingDescLinkDesc = source.fundingDescLinkDesc,
            estimatedFunding = ConversionUtils.multiplyExact(safeConversionService.convert(source::estimatedFunding, Forecast::estimatedFunding), 100L),
            estimatedSynopsisPostedDate = safeConversionService.convert(source::estSynopsisPostingDate, Forecast::estimatedSynopsisPostedDate),
            estimatedApplicationResponseDate = safeConversionService.convert(source::estApplicationResponseDate, Forecast::estimatedApplicationResponseDate),
            estimatedApplicationResponseDateDesc = source.estApplicationResponseDateDesc,
            estimatedAwardDate = safeConversionService.convert(source::estAwardDate, Forecast::estimatedAwardDate),
            estimatedProjectStartDate = safeConversionService.convert(source::estProjectStartDate, Forecast::estimatedProjectStartDate),
            fiscalYear = source.fiscalYear,
            fundingActivityCategoryDesc = source.fundingActivityCategoryDesc,

            fundingActivityCategories = source.fundingActivityCategories.map { ggFundingActivityCategoryMapper.map(it) },
            agencyDetails = source.agencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            opportunityHistory = source.oppHistId?.let { ggOpportunityHistoryMapper.map(it) },
            applicantTypes = source.applicantTypes.map { ggApplicantTypeMapper.map(it) },
            fundingInstruments = source.fundingInstruments.map { ggFundingInstrumentMapper.map(it) },
        )
    }
}
