/*
 * Turns a GgSynopsis from the ggintegration package into the opportunity package's Synopsis. Plain
 * fields are copied across, while dates, counts, amounts, the link URL and the email flag go
 * through SafeConversionService, which is handed both the source property and the matching target
 * property. Agency details, funding activity categories, applicant types and funding instruments
 * are each passed to an injected mapper, and toSynopsisId rebuilds the composite id. All work
 * happens within one map call, and the class holds no state beyond its injected collaborators.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.ggintegration.GgApplicantType
import org.pelvizo.research.grants.ggintegration.GgFundingActivityCategory
import org.pelvizo.research.grants.ggintegration.GgFundingInstrument
import org.pelvizo.research.grants.ggintegration.GgSynopsis
import org.pelvizo.research.grants.ggintegration.GgSynopsisId
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.opportunity.ApplicantType
import org.pelvizo.research.grants.opportunity.FundingActivityCategory
import org.pelvizo.research.grants.opportunity.FundingInstrument
import org.pelvizo.research.grants.opportunity.Synopsis
import org.pelvizo.research.grants.opportunity.SynopsisId
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * One agency details mapper serves both agencyDetails and topAgencyDetails, so any change to it
 * affects both fields.
 */
class GgSynopsisMapper(
    private val safeConversionService: SafeConversionService,
    private val ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
    private val ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
    private val ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
    private val ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>

) : Mapper<GgSynopsis, Synopsis> {
    /**
     * Builds the Synopsis in a single constructor call, so an exception from any conversion or
     * nested mapper ends the whole mapping and no partly built Synopsis is returned.
     */
    override fun map(source: GgSynopsis): Synopsis {
        // Several target names differ from their sources: createTimeStamp feeds
        // originalCreatedDate and postingDate feeds postedDate, so renaming either side means
        // updating these pairs. Award floor, award ceiling and estimated funding are scaled after
        // conversion; for example, an award floor of 2500 becomes 250000. A null agencyDetails or
        // topAgencyDetails stays null, while the three lists are mapped element by element in
        // their existing order. sendEmail is the only conversion given a third argument, false.
        return Synopsis(
            opportunityId = source.opportunityId,
            version = source.version,
            revision = source.revision,
            actionType = source.actionType,
            actionDate = safeConversionService.convert(source::actionDate, Synopsis::actionDate),
            costSharing = source.costSharing,
            // The amounts are multiplied by 100 so they are
            // stored as cents in a long value.
            awardFloor = ConversionUtils.multiplyExact(
                safeConversionService.convert(source::awardFloor, Synopsis::awardFloor), 100L
            ),
            awardCeiling = ConversionUtils.multiplyExact(
                safeConversionService.convert(source::awardCeiling, Synopsis::awardCeiling), 100L
            ),
            numberOfAwards = safeConversionService.convert(source::numberOfAwards, Synopsis::numberOfAwards),
            agencyName = source.agencyName,
            agencyPhone = source.agencyPhone,
            agencyContactName = source.agencyContactName,
            agencyContactPhone = source.agencyContactPhone,
            agencyContactEmail = source.agencyContactEmail,
            agencyContactEmailDesc = source.agencyContactEmailDesc,
            agencyContactDesc = source.agencyContactDesc,
            agencyAddressDesc = source.agencyAddressDesc,
            agencyCode = source.agencyCode,
            synopsisDesc = source.synopsisDesc,
            responseDate = safeConversionService.convert(source::responseDate, Synopsis::responseDate),
            responseDateDesc = source.responseDateDesc,
            originalCreatedDate = safeConversionService.convert(source::createTimeStamp, Synopsis::originalCreatedDate),
            createdDate = safeConversionService.convert(source::createdDate, Synopsis::createdDate),
            lastUpdatedDate = safeConversionService.convert(source::lastUpdatedDate, Synopsis::lastUpdatedDate),
            postedDate = safeConversionService.convert(source::postingDate, Synopsis::postedDate),
            archiveDate = safeConversionService.convert(source::archiveDate, Synopsis::archiveDate),
            sendEmail = safeConversionService.convert(source::sendEmail, Synopsis::sendEmail, false),
            modComments = source.modComments,
            applicantEligibilityDesc = source.applicantEligibilityDesc,
            fundingDescLinkUrl = safeConversionService.convert(source::fundingDescLinkUrl, Synopsis::fundingDescLinkUrl),
            fundingDescLinkDesc = source.fundingDescLinkDesc,
            estimatedFunding = ConversionUtils.multiplyExact(
                safeConversionService.convert(source::estimatedFunding, Synopsis::estimatedFunding), 100L
            ),
            fundingActivityCategoryDesc = source.fundingActivityCategoryDesc,
            fundingActivityCategories = source.fundingActivityCategories.map(ggFundingActivityCategoryMapper::map),
            agencyDetails = source.agencyDetails?.let(ggAgencyDetailsMapper::map),
            topAgencyDetails = source.topAgencyDetails?.let(ggAgencyDetailsMapper::map),
            id = toSynopsisId(source.id),
            applicantTypes = source.applicantTypes.map(ggApplicantTypeMapper::map),
            fundingInstruments = source.fundingInstruments.map(ggFundingInstrumentMapper::map)
        )
    }

    /**
     * Returns null for a null id and otherwise copies only opportunityId and revision into a new
     * SynopsisId; being public, it can also be called outside map.
     */
    fun toSynopsisId(ggSynopsisId: GgSynopsisId?): SynopsisId? {
        return ggSynopsisId?.let{ SynopsisId(
            opportunityId = ggSynopsisId.opportunityId,
            revision = ggSynopsisId.revision
        ) }
    }
}
