/*
 * Converts an integration-side opportunity details record into the domain OpportunityDetails model
 * by handing each nested type to an injected per-type mapper and copying scalar fields across
 * directly. A few fields pass through safeConversionService for type conversion, the category and
 * its explanation are assembled locally, and error messages become problems. The class keeps no
 * mutable state, so each result depends only on its argument and the collaborators supplied at
 * construction. Nested history details reuse the same map, so one instance turns a whole tree of
 * records into a matching tree of results.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.ggintegration.GgForecast
import org.pelvizo.research.grants.ggintegration.GgOpportunityCategory
import org.pelvizo.research.grants.ggintegration.GgOpportunityCfda
import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails
import org.pelvizo.research.grants.ggintegration.GgOpportunityHistory
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackage
import org.pelvizo.research.grants.ggintegration.GgRelatedOpportunity
import org.pelvizo.research.grants.ggintegration.GgSynopsis
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.opportunity.Forecast
import org.pelvizo.research.grants.opportunity.OpportunityCategory
import org.pelvizo.research.grants.opportunity.OpportunityCfda
import org.pelvizo.research.grants.opportunity.OpportunityDetails
import org.pelvizo.research.grants.opportunity.OpportunityHistory
import org.pelvizo.research.grants.opportunity.OpportunityPackage
import org.pelvizo.research.grants.opportunity.RelatedOpportunity
import org.pelvizo.research.grants.opportunity.Synopsis
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.SynopsisDocumentUrl
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.util.Level

/**
 * Implements Mapper for the top-level type and works as a composite: each constructor parameter is
 * another Mapper for one nested type, and this class decides only which source field feeds which
 * target field. ggAgencyDetailsMapper serves both agencyDetails and topAgencyDetails, and
 * ggOpportunityPackageMapper serves both the open and closed package lists, so a change to either
 * mapper affects two target fields. Several source names differ from their targets (oppHistId
 * feeds opportunityHistory, docType feeds documentType, synAttChangeComments feeds
 * synopsisAttachmentChangeComments, relatedOpps feeds relatedOpportunities), so a rename on either
 * side has to be traced by hand.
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
    private val ggRelatedOpportunityMapper: Mapper<GgRelatedOpportunity, RelatedOpportunity>
) : Mapper<GgOpportunityDetails, OpportunityDetails> {
    /**
     * Maps one GgOpportunityDetails into OpportunityDetails. A null nested object stays null, and
     * each list is mapped element by element, so an empty source list gives an empty result list.
     * The opportunity ID comes from the first non-null value of opportunityId and id. The boolean
     * flags passed through safeConversionService fall back to false when conversion yields no
     * value, while originalDueDate, postedDate and assistUrl get no default. Every error
     * message becomes a problem at SEVERE level. opportunityHistoryDetails holds more
     * GgOpportunityDetails, so this method calls itself on each entry, once per level of nesting
     * in the source.
     */
    override fun map(source: GgOpportunityDetails): OpportunityDetails =
        OpportunityDetails(
            opportunityId = ConversionUtils.selectFirstValueNonNull(source.opportunityId, source.id),
            initialOpportunityId = source.initialOpportunityId,
            revision = source.revision,
            opportunityNumber = source.opportunityNumber,
            opportunityTitle = source.opportunityTitle,
            owningAgencyCode = source.owningAgencyCode,
            listed = source.listed,
            publisherUid = source.publisherUid,
            modifiedComments = source.modifiedComments,
            flag2006 = safeConversionService.convert(source::flag2006, OpportunityDetails::flag2006, false),
            originalDueDate = safeConversionService.convert(source::originalDueDate, OpportunityDetails::originalDueDate),
            originalDueDateDesc = source.originalDueDateDesc,
            documentType = source.docType,
            draftMode = safeConversionService.convert(source::draftMode, OpportunityDetails::draftMode, false),
            synopsisPostDateInPast = source.synPostDateInPast,
            synopsisHistoryCount = source.synopsisHistCount,
            forecastHistoryCount = source.forecastHistCount,
            assistCompatible = source.assistCompatible,
            assistUrl = safeConversionService.convert(source::assistURL, OpportunityDetails::assistUrl),
            postedDate = safeConversionService.convert(source::postingDate, OpportunityDetails::postedDate),
            opportunityCategory = source.opportunityCategory?.let { ggOpportunityCategory ->
                buildOpportunityCategory(ggOpportunityCategory, source.opportunityCategoryExplanation)
            },
            agencyDetails = source.agencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            topAgencyDetails = source.topAgencyDetails?.let { ggAgencyDetailsMapper.map(it) },
            opportunityHistory = source.oppHistId?.let { ggOpportunityHistoryMapper.map(it) },
            forecast = source.forecast?.let { ggForecastMapper.map(it) },
            synopsis = source.synopsis?.let { ggSynopsisMapper.map(it) },
            synopsisAttachmentFolders = source.synopsisAttachmentFolders.map { ggSynopsisAttachmentFolderMapper.map(it) },
            synopsisDocumentUrls = source.synopsisDocumentURLs.map { ggSynopsisDocumentUrlMapper.map(it) },
            synopsisAttachmentChangeComments = source.synAttChangeComments.map { ggSynopsisAttachmentChangeCommentMapper.map(it) },
            // skip cfdas that have neither a number nor a program title
            cfdas = source.cfdas.filter {
                // isNullOrBlank treats whitespace-only text as blank, so an entry with cfdaNumber
                // "  " and programTitle null is dropped, while one with cfdaNumber null and
                // programTitle "Research" is kept and mapped. The filter runs before
                // ggOpportunityCfdaMapper, so dropped entries never reach that mapper and the
                // result list can be shorter than source.cfdas.
                !(it.cfdaNumber.isNullOrBlank() && it.programTitle.isNullOrBlank())
            }.map { ggOpportunityCfdaMapper.map(it) },
            opportunityPackages = source.opportunityPkgs.map { ggOpportunityPackageMapper.map(it) },
            closedOpportunityPackages = source.closedOpportunityPkgs.map { ggOpportunityPackageMapper.map(it) },
            synopsisModifiedFields = source.synopsisModifiedFields,
            forecastModifiedFields = source.forecastModifiedFields,
            relatedOpportunities = source.relatedOpps.map { ggRelatedOpportunityMapper.map(it) },
            errors = source.errorMessages.map { ProblemBuilder.build(it, Level.SEVERE) },
            opportunityHistoryDetails = source.opportunityHistoryDetails.map(::map),
        )

    /**
     * Combines the nested category object with an explanation that the source carries as a
     * separate top-level field rather than inside the category. It is called only when
     * source.opportunityCategory is non-null, so an explanation without a category is not carried
     * into the result, and a category with a null explanation yields an OpportunityCategory whose
     * explanation is null.
     */
    private fun buildOpportunityCategory(
        ggOpportunityCategory: GgOpportunityCategory,
        ggOpportunityCategoryExplanation: String?
    ) =
        OpportunityCategory(
            category = ggOpportunityCategory.category,
            description = ggOpportunityCategory.description,
            explanation = ggOpportunityCategoryExplanation
        )
}
