/*
 * Turns a GgOpportunityDetails record into the OpportunityDetails model in a single call to map.
 * Plain fields are copied across unchanged. Fields whose types differ go through
 * SafeConversionService, which gets the source and target property references. Nested objects and
 * list elements are handed to the injected per-type mappers. Entries in opportunityHistoryDetails
 * are run back through map itself, so a history of N nested records becomes N nested
 * OpportunityDetails, built depth first.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgAgencyDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityCategory
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityCfda
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityHistory
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackage
import org.pelvizo.research.grants.grantsgovintegration.models.GgRelatedOpportunity
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsis
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.models.AgencyDetails
import org.pelvizo.research.grants.opportunity.models.Forecast
import org.pelvizo.research.grants.opportunity.models.OpportunityCategory
import org.pelvizo.research.grants.opportunity.models.OpportunityCfda
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityHistory
import org.pelvizo.research.grants.opportunity.models.OpportunityPackage
import org.pelvizo.research.grants.opportunity.models.RelatedOpportunity
import org.pelvizo.research.grants.opportunity.models.Synopsis
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.models.SynopsisDocumentUrl
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Holds no mutable state of its own, so a map call depends only on its input and the injected
 * collaborators. The single GgAgencyDetails mapper serves both agencyDetails and topAgencyDetails,
 * and the single package mapper serves both open and closed package lists.
 */
class GgOpportunityDetailsMapper(
    private val safeConversionService: SafeConversionService,
    private val ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
    private val ggOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory>,
    private val ggForecastMapper: Mapper<GgForecast, Forecast>,
    private val ggSynopsisMapper: Mapper<GgSynopsis, Synopsis>,
    private val ggSynopsisAttachmentFolderMapper: Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder>,
    private val ggSynopsisDocumentUrlMapper: Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl>,
    private val ggSynopsisAttachmentChangeCommentMapper: Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment>,
    private val ggOpportunityCfdaMapper: Mapper<GgOpportunityCfda, OpportunityCfda>,
    private val ggOpportunityPackageMapper: Mapper<GgOpportunityPackage, OpportunityPackage>,
    private val ggRelatedOpportunityMapper: Mapper<GgRelatedOpportunity, RelatedOpportunity>,
) : Mapper<GgOpportunityDetails, OpportunityDetails> {
    /**
     * Builds the whole result in one constructor call, with no partial object in between. Nullable
     * nested sources stay null through ?.let, so a missing synopsis gives a null synopsis rather
     * than an empty one. List sources are mapped element by element in their original order, and
     * an empty source list gives an empty result list. The cfdas list is also filtered: an entry
     * is kept when its cfdaNumber or its programTitle is non-null and non-blank. For example,
     * cfdaNumber "  " with programTitle null is dropped, while cfdaNumber null with programTitle
     * "X" is kept. opportunityHistoryDetails recurses into map, so the recursion ends only where
     * the nested records carry empty history lists.
     */
    override fun map(ggOpportunityDetails: GgOpportunityDetails): OpportunityDetails {
        // opportunityId is taken from opportunityId and id, passed in that order to
        // ConversionUtils.selectFirstValueNonNull, and the result is narrowed with toInt(). The
        // two boolean-typed targets, isMultiProject and synPostDatePast, use the three-argument
        // convert with false as the extra argument. postDate and the agency contact URL fields use
        // the two-argument form. opportunityHistory is filled by passing oppHistId to the history
        // mapper. errors takes errorMessages as is.
        return OpportunityDetails(
            opportunityId = ConversionUtils.selectFirstValueNonNull(ggOpportunityDetails.opportunityId, ggOpportunityDetails.id).toInt(),
            initialOpportunityId = ggOpportunityDetails.initialOpportunityId,
            revision = ggOpportunityDetails.revision,
            opportunityNumber = ggOpportunityDetails.opportunityNumber,
            opportunityTitle = ggOpportunityDetails.opportunityTitle,
            owningAgencyCode = ggOpportunityDetails.owningAgencyCode,
            listed = ggOpportunityDetails.listed,
            publisherUid = ggOpportunityDetails.publisherUid,
            modifiedComments = ggOpportunityDetails.modifiedComments,

            isMultiProject = safeConversionService.convert(ggOpportunityDetails::isMultiProject, OpportunityDetails::isMultiProject, false),
            postDate = safeConversionService.convert(ggOpportunityDetails::postDate, OpportunityDetails::postDate),
            originalDueDateDesc = ggOpportunityDetails.originalDueDateDesc,
            docType = ggOpportunityDetails.docType,
            synPostDatePast = safeConversionService.convert(ggOpportunityDetails::synPostDatePast, OpportunityDetails::synPostDatePast, false),
            synPostDateInPast = ggOpportunityDetails.synPostDateInPast,
            synopsisHistCount = ggOpportunityDetails.synopsisHistCount,
            forecastHistCount = ggOpportunityDetails.forecastHistCount,
            assistCompatible = ggOpportunityDetails.assistCompatible,
            agencyContactInformationURL = safeConversionService.convert(ggOpportunityDetails::agencyContactInformationURL, OpportunityDetails::agencyContactInformationURL),
            agencyContactInformationURLDate = safeConversionService.convert(ggOpportunityDetails::agencyContactInformationURLDate, OpportunityDetails::agencyContactInformationURLDate),

            opportunityCategory = ggOpportunityDetails.opportunityCategory?.let {
                // The category object is built only when opportunityCategory is present. When it
                // is null, the top-level opportunityCategoryExplanation is discarded even if it
                // holds text, and opportunityCategory in the result is null.
                buildOpportunityCategory(it, ggOpportunityDetails.opportunityCategoryExplanation)
            },
            agencyDetails = ggOpportunityDetails.agencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            topAgencyDetails = ggOpportunityDetails.topAgencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            opportunityHistory = ggOpportunityDetails.oppHistId?.let { ggOpportunityHistoryMapper.map(it) },
            forecast = ggOpportunityDetails.forecast?.let { ggForecastMapper.map(it) },
            synopsis = ggOpportunityDetails.synopsis?.let { ggSynopsisMapper.map(it) },

            synopsisAttachmentFolders = ggOpportunityDetails.synopsisAttachmentFolders.map { ggSynopsisAttachmentFolderMapper.map(it) },
            synopsisDocumentUrls = ggOpportunityDetails.synopsisDocumentURLs.map { ggSynopsisDocumentUrlMapper.map(it) },
            synopsisAttachmentChangeComments = ggOpportunityDetails.synAttChangeComments.map { ggSynopsisAttachmentChangeCommentMapper.map(it) },
            cfdas = ggOpportunityDetails.cfdas.filter { !it.cfdaNumber.isNullOrBlank() || !it.programTitle.isNullOrBlank() }.map { ggOpportunityCfdaMapper.map(it) },
            opportunityPackages = ggOpportunityDetails.opportunityPkgs.map { ggOpportunityPackageMapper.map(it) },
            closedOpportunityPackages = ggOpportunityDetails.closedOpportunityPkgs.map { ggOpportunityPackageMapper.map(it) },
            synopsisModifiedFields = ggOpportunityDetails.synopsisModifiedFields,
            forecastModifiedFields = ggOpportunityDetails.forecastModifiedFields,
            relatedOpportunities = ggOpportunityDetails.relatedOpps.map { ggRelatedOpportunityMapper.map(it) },
            errors = ggOpportunityDetails.errorMessages,
            opportunityHistoryDetails = ggOpportunityDetails.opportunityHistoryDetails.map { map(it) }
        )
    }

    /**
     * Merges the nested category and description with the explanation string, which sits beside
     * the category object in the parent record rather than inside it. The explanation may be null,
     * and it is stored as given.
     */
    private fun buildOpportunityCategory(
        ggOpportunityCategory: GgOpportunityCategory,
        ggOpportunityCategoryExplanation: String?
    ) = OpportunityCategory(
        category = ggOpportunityCategory.category,
        description = ggOpportunityCategory.description,
        explanation = ggOpportunityCategoryExplanation
    )
}
