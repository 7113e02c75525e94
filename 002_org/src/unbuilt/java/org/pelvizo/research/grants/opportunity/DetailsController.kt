/*
 * Serves a read-only JSON endpoint that fetches one grant opportunity's details through the
 * injected REST client and reshapes the received Gg* structures into this package's own response
 * types. A request enters details, which passes the client's result to toOpportunityDetails. That
 * method copies plain fields, sends dates, links and flags through the conversion service,
 * multiplies funding amounts by 100, and hands each nested object or list to its own to* method.
 * History entries are themselves opportunity details and go back through toOpportunityDetails, so
 * the mapping is recursive. The mappers hold no state of their own beyond the two injected
 * collaborators, so they can be called in any order.
 */
package org.pelvizo.research.grants.opportunity

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.GgAgencyDetails
import org.pelvizo.research.grants.gg.GgApplicantType
import org.pelvizo.research.grants.gg.GgCfda
import org.pelvizo.research.grants.gg.GgForecast
import org.pelvizo.research.grants.gg.GgFundingActivityCategory
import org.pelvizo.research.grants.gg.GgFundingInstrument
import org.pelvizo.research.grants.gg.GgOpportunityCategory
import org.pelvizo.research.grants.gg.GgOpportunityDetails
import org.pelvizo.research.grants.gg.GgOpportunityHistory
import org.pelvizo.research.grants.gg.GgOpportunityPackage
import org.pelvizo.research.grants.gg.GgRelatedOpportunity
import org.pelvizo.research.grants.gg.GgSynopsis
import org.pelvizo.research.grants.gg.GgSynopsisAttachment
import org.pelvizo.research.grants.gg.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.gg.GgSynopsisAttachmentChangeCommentId
import org.pelvizo.research.grants.gg.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.gg.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.gg.GgSynopsisId
import org.pelvizo.research.grants.gg.OpportunityDetailsRestClient
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.http.MediaType
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * Spring creates this controller with the REST client and the conversion service injected through
 * the constructor, and each mapping method below reads only those two fields, never anything set
 * by an earlier call.
 */
@RestController
@RequestMapping("/api/v1/opportunities/details")
class DetailsController(
    private val opportunityDetailsRestClient: OpportunityDetailsRestClient,
    private val safeConversionService: SafeConversionService
): Logging {
    /**
     * The path pattern accepts digits only, so a request such as /details/abc never reaches this
     * method. A digit string too large for an Int still matches the route, but Spring cannot bind
     * it to the Int parameter.
     */
    @GetMapping("/{id:\\d+}", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun details(@PathVariable(name = "id", required = true) id: Int): OpportunityDetails? {
        // The client's result goes straight into the mapper. A null result from the client
        // therefore becomes a null return value, and the mapper short-circuits on it before it
        // touches any field.
        return toOpportunityDetails(opportunityDetailsRestClient.opportunityDetails(id))
    }
    /**
     * Returns null for null input; otherwise it builds an OpportunityDetails from every field of
     * the source. Nested objects are converted by the helpers below, and the lists are converted
     * element by element. The method is also applied to each entry of opportunityHistoryDetails,
     * so a history entry is converted with exactly the same rules as the top-level record.
     */
    fun toOpportunityDetails(ggOpportunityDetails: GgOpportunityDetails?): OpportunityDetails? = if (ggOpportunityDetails == null) null else run {
        // the id arrives under either field name
        val opportunityId = ConversionUtils.selectFirstValueNonNull(ggOpportunityDetails.opportunityId, ggOpportunityDetails.id)!!.toInt()
        val initialOpportunityId = ggOpportunityDetails.initialOpportunityId
        val revision = ggOpportunityDetails.revision
        val opportunityNumber = ggOpportunityDetails.opportunityNumber
        val opportunityTitle = ggOpportunityDetails.opportunityTitle
        val owningAgencyCode = ggOpportunityDetails.owningAgencyCode
        val listed = ggOpportunityDetails.listed
        val publisherUid = ggOpportunityDetails.publisherUid
        val modifiedComments = ggOpportunityDetails.modifiedComments
        // This call uses the three-argument form of convert, which in this class is only ever
        // called with false as the third argument. The same pattern is repeated for
        // postedZeroRevision, closed, archived, forecast and pkgManagedExternally.
        val expired = safeConversionService.convert(ggOpportunityDetails::expired, OpportunityDetails::expired, false)
        // convert receives both the source property reference and the target property reference,
        // so the service sees the source value together with the declared type of the destination
        // field it must produce.
        val closeDate = safeConversionService.convert(ggOpportunityDetails::closeDate, OpportunityDetails::closeDate)
        val originalDueDateDesc = ggOpportunityDetails.originalDueDateDesc
        val docType = ggOpportunityDetails.docType
        val postedZeroRevision = safeConversionService.convert(ggOpportunityDetails::postedZeroRevision, OpportunityDetails::postedZeroRevision, false)
        val synPostDateInPast = ggOpportunityDetails.synPostDateInPast
        val synopsisHistCount = ggOpportunityDetails.synopsisHistCount
        val forecastHistCount = ggOpportunityDetails.forecastHistCount
        val assistCompatible = ggOpportunityDetails.assistCompatible
        val opportunityUrl = safeConversionService.convert(ggOpportunityDetails::opportunityUrl, OpportunityDetails::opportunityUrl)
        val closeDateValue = safeConversionService.convert(ggOpportunityDetails::closeDateValue, OpportunityDetails::closeDateValue)
        // The category object and its explanation text are separate fields on the source and are
        // joined into one OpportunityCategory here. If the category object is null, the
        // explanation is dropped as well, because toOpportunityCategory then returns null.
        val opportunityCategory = toOpportunityCategory(ggOpportunityDetails.opportunityCategory, ggOpportunityDetails.opportunityCategoryExplanation)
        val agencyDetails = toAgencyDetails(ggOpportunityDetails.agencyDetails)
        // The same toAgencyDetails mapper serves both the owning agency and the top agency. Each
        // one becomes null independently when its source is absent.
        val topAgencyDetails = toAgencyDetails(ggOpportunityDetails.topAgencyDetails)
        // The oppHistId field carries a GgOpportunityHistory, and it is mapped into the result's
        // opportunityHistory slot.
        val opportunityHistory = toOpportunityHistory(ggOpportunityDetails.oppHistId)
        val forecast = toForecast(ggOpportunityDetails.forecast)
        val synopsis = toSynopsis(ggOpportunityDetails.synopsis)
        // Plain map keeps one output element per source element, in the same order. These list
        // mappers accept only non-null elements, unlike the nullable single-object helpers.
        val synopsisAttachmentFolders = ggOpportunityDetails.synopsisAttachmentFolders.map { toSynopsisAttachmentFolder(it) }
        val synopsisDocumentUrls = ggOpportunityDetails.synopsisDocumentURLs.map { toSynopsisDocumentUrl(it) }
        val synAttChangeComments = ggOpportunityDetails.synAttChangeComments.map { toSynopsisAttachmentChangeComment(it) }
        // keep only entries that carry a number or a title
        val cfdas = ggOpportunityDetails.cfdas.filter { !it.cfdaNumber.isNullOrBlank() || !it.programTitle.isNullOrBlank() }.map { toOpportunityCfda(it) }
        val opportunityPkgs = ggOpportunityDetails.opportunityPkgs.map { toOpportunityPackage(it) }
        // Open and closed packages go through the same mapper and end up in two separate lists.
        val closedOpportunityPkgs = ggOpportunityDetails.closedOpportunityPkgs.map { toOpportunityPackage(it) }
        val synopsisModifiedFields = ggOpportunityDetails.synopsisModifiedFields
        val forecastModifiedFields = ggOpportunityDetails.forecastModifiedFields
        val relatedOpps = ggOpportunityDetails.relatedOpps.map { toRelatedOpportunity(it) }
        val errorMessages = ggOpportunityDetails.errorMessages
        // mapNotNull drops any entry whose conversion returns null, which happens for null
        // entries. A history of three entries with one null therefore yields two converted
        // records.
        val opportunityHistoryDetails = ggOpportunityDetails.opportunityHistoryDetails.mapNotNull { toOpportunityDetails(it) }
        // The constructor arguments are positional. Their order must match the parameter order of
        // OpportunityDetails, because swapping two neighbouring values of the same type, such as
        // two Strings, would compile and silently exchange the fields.
        OpportunityDetails(
            opportunityId,
            initialOpportunityId,
            revision,
            opportunityNumber,
            opportunityTitle,
            owningAgencyCode,
            listed,
            publisherUid,
            modifiedComments,
            expired,
            closeDate,
            originalDueDateDesc,
            docType,
            postedZeroRevision,
            synPostDateInPast,
            synopsisHistCount,
            forecastHistCount,
            assistCompatible,
            opportunityUrl,
            closeDateValue,
            opportunityCategory,
            agencyDetails,
            topAgencyDetails,
            opportunityHistory,
            forecast,
            synopsis,
            synopsisAttachmentFolders,
            synopsisDocumentUrls,
            synAttChangeComments,
            cfdas,
            opportunityPkgs,
            closedOpportunityPkgs,
            synopsisModifiedFields,
            forecastModifiedFields,
            relatedOpps,
            errorMessages,
            opportunityHistoryDetails,
        )
    }
    /**
     * A null category returns null even when opportunityCategoryExplanation is non-null; the
     * explanation is only carried inside a built category.
     */
    fun toOpportunityCategory(ggOpportunityCategory: GgOpportunityCategory?, opportunityCategoryExplanation: String?) = if (ggOpportunityCategory == null) null else run {
        val category = ggOpportunityCategory.category
        val description = ggOpportunityCategory.description
        OpportunityCategory(
            category,
            description,
            opportunityCategoryExplanation,
        )
    }
    /**
     * Copies the five agency fields unchanged, and returns null for null input so that each caller
     * can pass an optional agency directly.
     */
    fun toAgencyDetails(ggAgencyDetails: GgAgencyDetails?) = if (ggAgencyDetails == null) null else run {
        val code = ggAgencyDetails.code
        val seed = ggAgencyDetails.seed
        val agencyName = ggAgencyDetails.agencyName
        val agencyCode = ggAgencyDetails.agencyCode
        val topAgencyCode = ggAgencyDetails.topAgencyCode
        AgencyDetails(
            code,
            seed,
            agencyName,
            agencyCode,
            topAgencyCode,
        )
    }
    /**
     * Copies the id and revision pair that points to a history entry, and returns null when the
     * source is absent.
     */
    fun toOpportunityHistory(ggOpportunityHistory: GgOpportunityHistory?) = if (ggOpportunityHistory == null) null else run {
        val opportunityId = ggOpportunityHistory.opportunityId
        val revision = ggOpportunityHistory.revision
        OpportunityHistory(
            opportunityId,
            revision,
        )
    }
    /**
     * Mirrors toSynopsis for forecast data. Dates and links go through the conversion service, and
     * the three funding amounts are multiplied by 100. The nested agency, history reference,
     * categories, applicant types and instruments are delegated to the shared helpers.
     */
    fun toForecast(ggForecast: GgForecast?) = if (ggForecast == null) null else run {
        val opportunityId = ggForecast.opportunityId
        val version = ggForecast.version
        val revision = ggForecast.revision
        val actionType = ggForecast.actionType
        // Every date field in this class is converted through the service rather than copied,
        // while free-text descriptions are copied as they are.
        val actionDate = safeConversionService.convert(ggForecast::actionDate, Forecast::actionDate)
        val costSharing = ggForecast.costSharing
        // The converted amount is multiplied by 100 through ConversionUtils. For example, a
        // converted value of 1500 is stored as 150000, so the field counts hundredths of whatever
        // unit the source uses. awardFloor and awardCeiling follow the same rule.
        val estimatedTotalProgramFunding = ConversionUtils.multiplyExact(safeConversionService.convert(ggForecast::estimatedTotalProgramFunding, Forecast::estimatedTotalProgramFunding), 100L)
        val awardFloor = ConversionUtils.multiplyExact(safeConversionService.convert(ggForecast::awardFloor, Forecast::awardFloor), 100L)
        val expectedNumberOfAwards = safeConversionService.convert(ggForecast::expectedNumberOfAwards, Forecast::expectedNumberOfAwards)
        val agencyContactName = ggForecast.agencyContactName
        val agencyContactPhone = ggForecast.agencyContactPhone
        val agencyContactEmail = ggForecast.agencyContactEmail
        val agencyContactEmailDesc = ggForecast.agencyContactEmailDesc
        val agencyCode = ggForecast.agencyCode
        val forecastDesc = ggForecast.forecastDesc
        val postingDate = safeConversionService.convert(ggForecast::postingDate, Forecast::postingDate)
        val lastUpdatedDate = safeConversionService.convert(ggForecast::lastUpdatedDate, Forecast::lastUpdatedDate)
        val estimatedApplicationDueDate = safeConversionService.convert(ggForecast::estimatedApplicationDueDate, Forecast::estimatedApplicationDueDate)
        val archiveDate = safeConversionService.convert(ggForecast::archiveDate, Forecast::archiveDate)
        val estimatedAwardDate = safeConversionService.convert(ggForecast::estimatedAwardDate, Forecast::estimatedAwardDate)
        // closed uses the same false-argument form as the other flag fields.
        val closed = safeConversionService.convert(ggForecast::closed, Forecast::closed, false)
        val modComments = ggForecast.modComments
        val applicantEligibilityDesc = ggForecast.applicantEligibilityDesc
        val fundingDescLink = safeConversionService.convert(ggForecast::fundingDescLink, Forecast::fundingDescLink)
        val fundingDescLinkDesc = ggForecast.fundingDescLinkDesc
        val awardCeiling = ConversionUtils.multiplyExact(safeConversionService.convert(ggForecast::awardCeiling, Forecast::awardCeiling), 100L)
        val estSynopsisPostingDate = safeConversionService.convert(ggForecast::estSynopsisPostingDate, Forecast::estSynopsisPostingDate)
        val estApplicationResponseDate = safeConversionService.convert(ggForecast::estApplicationResponseDate, Forecast::estApplicationResponseDate)
        val estApplicationResponseDateDesc = ggForecast.estApplicationResponseDateDesc
        val estAwardDate = safeConversionService.convert(ggForecast::estAwardDate, Forecast::estAwardDate)
        val estProjectStartDate = safeConversionService.convert(ggForecast::estProjectStartDate, Forecast::estProjectStartDate)
        val fiscalYear = ggForecast.fiscalYear
        val fundingActivityCategoryDesc = ggForecast.fundingActivityCategoryDesc
        // The categories, applicant types and funding instruments each keep the source order, and
        // they use the same element mappers that toSynopsis uses.
        val fundingActivityCategories = ggForecast.fundingActivityCategories.map { toFundingActivityCategory(it) }
        val agencyDetails = toAgencyDetails(ggForecast.agencyDetails)
        // A forecast carries its own history reference, which is mapped independently of the one
        // on the parent opportunity.
        val opportunityHistory = toOpportunityHistory(ggForecast.oppHistId)
        val applicantTypes = ggForecast.applicantTypes.map { toApplicantType(it) }
        val fundingInstruments = ggForecast.fundingInstruments.map { toFundingInstrument(it) }
        Forecast(
            opportunityId,
            version,
            revision,
            actionType,
            actionDate,
            costSharing,
            estimatedTotalProgramFunding,
            awardFloor,
            expectedNumberOfAwards,
            agencyContactName,
            agencyContactPhone,
            agencyContactEmail,
            agencyContactEmailDesc,
            agencyCode,
            forecastDesc,
            postingDate,
            lastUpdatedDate,
            estimatedApplicationDueDate,
            archiveDate,
            estimatedAwardDate,
            closed,
            modComments,
            applicantEligibilityDesc,
            fundingDescLink,
            fundingDescLinkDesc,
            awardCeiling,
            estSynopsisPostingDate,
            estApplicationResponseDate,
            estApplicationResponseDateDesc,
            estAwardDate,
            estProjectStartDate,
            fiscalYear,
            fundingActivityCategoryDesc,
            fundingActivityCategories,
            agencyDetails,
            opportunityHistory,
            applicantTypes,
            fundingInstruments,
        )
    }
    /**
     * Builds a Synopsis with the same rules as toForecast: dates and links are converted, amounts
     * are multiplied by 100, and nested parts are delegated. It adds agency address and contact
     * text, response and publish dates, a top agency and a composite id.
     */
    fun toSynopsis(ggSynopsis: GgSynopsis?) = if (ggSynopsis == null) null else run {
        val opportunityId = ggSynopsis.opportunityId
        val version = ggSynopsis.version
        val revision = ggSynopsis.revision
        val actionType = ggSynopsis.actionType
        val actionDate = safeConversionService.convert(ggSynopsis::actionDate, Synopsis::actionDate)
        val costSharing = ggSynopsis.costSharing
        // Example: a converted total of 2000000 is stored as 200000000. The same multiplication by
        // 100 applies to awardFloor and awardCeiling below.
        val estimatedTotalProgramFunding = ConversionUtils.multiplyExact(safeConversionService.convert(ggSynopsis::estimatedTotalProgramFunding, Synopsis::estimatedTotalProgramFunding), 100L)
        val awardFloor = ConversionUtils.multiplyExact(safeConversionService.convert(ggSynopsis::awardFloor, Synopsis::awardFloor), 100L)
        val expectedNumberOfAwards = safeConversionService.convert(ggSynopsis::expectedNumberOfAwards, Synopsis::expectedNumberOfAwards)
        val agencyName = ggSynopsis.agencyName
        val agencyPhone = ggSynopsis.agencyPhone
        val agencyContactName = ggSynopsis.agencyContactName
        val agencyContactPhone = ggSynopsis.agencyContactPhone
        val agencyContactEmail = ggSynopsis.agencyContactEmail
        val agencyContactEmailDesc = ggSynopsis.agencyContactEmailDesc
        val agencyContactDesc = ggSynopsis.agencyContactDesc
        val agencyAddressDesc = ggSynopsis.agencyAddressDesc
        val agencyCode = ggSynopsis.agencyCode
        val synopsisDesc = ggSynopsis.synopsisDesc
        val postingDate = safeConversionService.convert(ggSynopsis::postingDate, Synopsis::postingDate)
        val responseDateDesc = ggSynopsis.responseDateDesc
        val responseDate = safeConversionService.convert(ggSynopsis::responseDate, Synopsis::responseDate)
        val lastUpdatedDate = safeConversionService.convert(ggSynopsis::lastUpdatedDate, Synopsis::lastUpdatedDate)
        val createdDate = safeConversionService.convert(ggSynopsis::createdDate, Synopsis::createdDate)
        val archiveDate = safeConversionService.convert(ggSynopsis::archiveDate, Synopsis::archiveDate)
        val publishDate = safeConversionService.convert(ggSynopsis::publishDate, Synopsis::publishDate)
        // Like the forecast's closed flag, this goes through the three-argument convert with
        // false.
        val closed = safeConversionService.convert(ggSynopsis::closed, Synopsis::closed, false)
        val modComments = ggSynopsis.modComments
        val applicantEligibilityDesc = ggSynopsis.applicantEligibilityDesc
        val fundingDescLink = safeConversionService.convert(ggSynopsis::fundingDescLink, Synopsis::fundingDescLink)
        val fundingDescLinkDesc = ggSynopsis.fundingDescLinkDesc
        val awardCeiling = ConversionUtils.multiplyExact(safeConversionService.convert(ggSynopsis::awardCeiling, Synopsis::awardCeiling), 100L)
        val fundingActivityCategoryDesc = ggSynopsis.fundingActivityCategoryDesc
        val fundingActivityCategories = ggSynopsis.fundingActivityCategories.map { toFundingActivityCategory(it) }
        val agencyDetails = toAgencyDetails(ggSynopsis.agencyDetails)
        val topAgencyDetails = toAgencyDetails(ggSynopsis.topAgencyDetails)
        val applicantTypes = ggSynopsis.applicantTypes.map { toApplicantType(it) }
        val fundingInstruments = ggSynopsis.fundingInstruments.map { toFundingInstrument(it) }
        // The synopsis id is a nested object of its own, converted separately, and it is null when
        // the source has no id.
        val id = toSynopsisId(ggSynopsis.id)
        Synopsis(
            opportunityId,
            version,
            revision,
            actionType,
            actionDate,
            costSharing,
            estimatedTotalProgramFunding,
            awardFloor,
            expectedNumberOfAwards,
            agencyName,
            agencyPhone,
            agencyContactName,
            agencyContactPhone,
            agencyContactEmail,
            agencyContactEmailDesc,
            agencyContactDesc,
            agencyAddressDesc,
            agencyCode,
            synopsisDesc,
            postingDate,
            responseDateDesc,
            responseDate,
            lastUpdatedDate,
            createdDate,
            archiveDate,
            publishDate,
            closed,
            modComments,
            applicantEligibilityDesc,
            fundingDescLink,
            fundingDescLinkDesc,
            awardCeiling,
            fundingActivityCategoryDesc,
            fundingActivityCategories,
            agencyDetails,
            topAgencyDetails,
            id,
            applicantTypes,
            fundingInstruments,
        )
    }
    /**
     * Copies the opportunity id and revision that together identify a synopsis.
     */
    fun toSynopsisId(ggSynopsisId: GgSynopsisId?) = if (ggSynopsisId == null) null else run {
        val opportunityId = ggSynopsisId.opportunityId
        val revision = ggSynopsisId.revision
        SynopsisId(
            opportunityId,
            revision,
        )
    }
    /**
     * These three element mappers take non-null input and copy an id and a description each. No
     * lookup or validation of the id happens here.
     */
    fun toFundingActivityCategory(ggFundingActivityCategory: GgFundingActivityCategory) = run {
        val id = ggFundingActivityCategory.id
        val description = ggFundingActivityCategory.description
        FundingActivityCategory(
            id,
            description,
        )
    }
    fun toApplicantType(ggApplicantType: GgApplicantType) = run {
        val id = ggApplicantType.id
        val description = ggApplicantType.description
        ApplicantType(
            id,
            description,
        )
    }
    fun toFundingInstrument(ggFundingInstrument: GgFundingInstrument) = run {
        val id = ggFundingInstrument.id
        val description = ggFundingInstrument.description
        FundingInstrument(
            id,
            description,
        )
    }
    /**
     * Converts a folder along with all of its attachments. Its two timestamps go through the
     * conversion service, while id, name, type and size are copied unchanged.
     */
    fun toSynopsisAttachmentFolder(ggSynopsisAttachmentFolder: GgSynopsisAttachmentFolder) = run {
        val id = ggSynopsisAttachmentFolder.id
        val opportunityId = ggSynopsisAttachmentFolder.opportunityId
        val folderType = ggSynopsisAttachmentFolder.folderType
        val folderName = ggSynopsisAttachmentFolder.folderName
        // The output's zipFileLob field is filled from the source's zipLobSize value.
        val zipFileLob = ggSynopsisAttachmentFolder.zipLobSize
        val lastUpdatedSynFolder = safeConversionService.convert(ggSynopsisAttachmentFolder::lastUpdatedSynFolder, SynopsisAttachmentFolder::lastUpdatedSynFolder)
        val createdDate = safeConversionService.convert(ggSynopsisAttachmentFolder::createdDate, SynopsisAttachmentFolder::createdDate)
        // Each attachment in the folder is converted by toSynopsisAttachment, and the original
        // order is kept.
        val synopsisAttachments = ggSynopsisAttachmentFolder.synopsisAttachments.map { toSynopsisAttachment(it) }
        SynopsisAttachmentFolder(
            id,
            opportunityId,
            folderType,
            folderName,
            zipFileLob,
            lastUpdatedSynFolder,
            createdDate,
            synopsisAttachments,
        )
    }
    /**
     * Copies the file metadata of one attachment and converts its three timestamps through the
     * service. The mime type is chosen from two possible source fields.
     */
    fun toSynopsisAttachment(ggSynopsisAttachment: GgSynopsisAttachment) = run {
        val id = ggSynopsisAttachment.id
        val opportunityId = ggSynopsisAttachment.opportunityId
        // the mime type arrives under either spelling
        val mimetype = ConversionUtils.selectFirstValue(ggSynopsisAttachment.mimeType, ggSynopsisAttachment.mimetype)
        val fileName = ggSynopsisAttachment.fileName
        val fileDescription = ggSynopsisAttachment.fileDescription
        // The output receives the size value from fileLobSize, not any file content.
        val fileLobLS = ggSynopsisAttachment.fileLobSize
        val lastUpdatedLs = safeConversionService.convert(ggSynopsisAttachment::lastUpdatedLs, SynopsisAttachment::lastUpdatedLs)
        val synAttFolderId = ggSynopsisAttachment.synopsisAttFolderId
        val lastUpdatedLsAttFull = safeConversionService.convert(ggSynopsisAttachment::lastUpdatedLsAttFull, SynopsisAttachment::lastUpdatedLsAttFull)
        val attachmentRevision = ggSynopsisAttachment.attachmentRevision
        val attachmentType = ggSynopsisAttachment.attachmentType
        val createdDate = safeConversionService.convert(ggSynopsisAttachment::createdDate, SynopsisAttachment::createdDate)
        val fileExt = ggSynopsisAttachment.fileExt
        SynopsisAttachment(
            id,
            opportunityId,
            mimetype,
            fileName,
            fileDescription,
            fileLobLS,
            lastUpdatedLs,
            synAttFolderId,
            lastUpdatedLsAttFull,
            attachmentRevision,
            attachmentType,
            createdDate,
            fileExt,
        )
    }
    /**
     * Converts the document link and its timestamps through the service and copies id, opportunity
     * id and description.
     */
    fun toSynopsisDocumentUrl(ggSynopsisDocumentUrl: GgSynopsisDocumentUrl) = run {
        val id = ggSynopsisDocumentUrl.id
        val opportunityId = ggSynopsisDocumentUrl.opportunityId
        val documentUrl = safeConversionService.convert(ggSynopsisDocumentUrl::documentUrl, SynopsisDocumentUrl::documentUrl)
        val description = ggSynopsisDocumentUrl.description
        // the timestamp arrives under either spelling
        val lastUpdatedSynDocUrl = ConversionUtils.selectFirstValue(safeConversionService.convert(ggSynopsisDocumentUrl::lastUpdatedSynDocUrl, SynopsisDocumentUrl::lastUpdatedSynDocUrl), safeConversionService.convert(ggSynopsisDocumentUrl::lastUpdatedSynDocurl, SynopsisDocumentUrl::lastUpdatedSynDocUrl))
        val lastUpdatedSynDocURLByIP = safeConversionService.convert(ggSynopsisDocumentUrl::lastUpdatedSynDocURLByIP, SynopsisDocumentUrl::lastUpdatedSynDocURLByIP)
        SynopsisDocumentUrl(
            id,
            opportunityId,
            documentUrl,
            description,
            lastUpdatedSynDocUrl,
            lastUpdatedSynDocURLByIP,
        )
    }
    /**
     * The comment's id is itself a composite object and is converted by the next method, while the
     * comment text is copied unchanged.
     */
    fun toSynopsisAttachmentChangeComment(ggSynopsisAttachmentChangeComment: GgSynopsisAttachmentChangeComment) = run {
        val id = toSynopsisAttachmentChangeCommentId(ggSynopsisAttachmentChangeComment.id)
        val changeComments = ggSynopsisAttachmentChangeComment.changeComments
        SynopsisAttachmentChangeComment(
            id,
            changeComments,
        )
    }
    /**
     * The source's attType and attTypeDesc become attachmentTypeCode and attachmentTypeDesc. The
     * change date and the original attachment data both go through the conversion service.
     */
    fun toSynopsisAttachmentChangeCommentId(ggSynopsisAttachmentChangeCommentId: GgSynopsisAttachmentChangeCommentId) = run {
        val opportunityId = ggSynopsisAttachmentChangeCommentId.opportunityId
        val attachmentTypeCode = ggSynopsisAttachmentChangeCommentId.attType
        val changeDate = safeConversionService.convert(ggSynopsisAttachmentChangeCommentId::changeDate, SynopsisAttachmentChangeCommentId::changeDate)
        val attachmentTypeDesc = ggSynopsisAttachmentChangeCommentId.attTypeDesc
        val originalAttachmentData = safeConversionService.convert(ggSynopsisAttachmentChangeCommentId::originalAttachmentData, SynopsisAttachmentChangeCommentId::originalAttachmentData)
        SynopsisAttachmentChangeCommentId(
            opportunityId,
            attachmentTypeCode,
            changeDate,
            attachmentTypeDesc,
            originalAttachmentData,
        )
    }
    /**
     * Copies a listing entry unchanged. The blank-number-and-title filter is applied by the
     * caller, not here.
     */
    fun toOpportunityCfda(ggCfda: GgCfda) = run {
        val id = ggCfda.id
        val opportunityId = ggCfda.opportunityId
        val cfdaNumber = ggCfda.cfdaNumber
        val programTitle = ggCfda.programTitle
        val revision = ggCfda.revision
        OpportunityCfda(
            id,
            opportunityId,
            cfdaNumber,
            programTitle,
            revision,
        )
    }
    /**
     * Maps one application package. Three flags and the publisher id go through the conversion
     * service. The top opportunity id comes from whichever of two spellings the selection picks,
     * and the agency and top agency are converted by the shared helper.
     */
    fun toOpportunityPackage(ggOpportunityPackage: GgOpportunityPackage) = run {
        val id = ggOpportunityPackage.id
        // the top opportunity id arrives under either spelling
        val topOpportunityId = ConversionUtils.selectFirstValue(ggOpportunityPackage.topopportunityId, ggOpportunityPackage.topportunityId)
        val familyId = ggOpportunityPackage.familyId
        val dialect = ggOpportunityPackage.dialect
        val opportunityNumber = ggOpportunityPackage.opportunityNumber
        val opportunityTitle = ggOpportunityPackage.opportunityTitle
        val cfdaNumber = ggOpportunityPackage.cfdaNumber
        val lastUpdatedOppPkg = safeConversionService.convert(ggOpportunityPackage::lastUpdatedOppPkg, OpportunityPackage::lastUpdatedOppPkg)
        val lastUpdatedOpportunityPackageByIP = safeConversionService.convert(ggOpportunityPackage::lastUpdatedOpportunityPackageByIP, OpportunityPackage::lastUpdatedOpportunityPackageByIP)
        val owningAgencyCode = ggOpportunityPackage.owningAgencyCode
        val programTitle = ggOpportunityPackage.programTitle
        val contactInfo = ggOpportunityPackage.contactInfo
        val competitionId = ggOpportunityPackage.competitionId
        val competitionTitle = ggOpportunityPackage.competitionTitle
        // archived, forecast and pkgManagedExternally all use the three-argument convert with
        // false.
        val archived = safeConversionService.convert(ggOpportunityPackage::archived, OpportunityPackage::archived, false)
        val expectedApplicationCount = ggOpportunityPackage.expectedApplicationCount
        val expectedApplicationSize = ggOpportunityPackage.expectedApplicationSize
        val postingDate = safeConversionService.convert(ggOpportunityPackage::postingDate, OpportunityPackage::postingDate)
        val openToApplicantType = ggOpportunityPackage.openToApplicantType
        val gracePeriod = ggOpportunityPackage.gracePeriod
        val listed = ggOpportunityPackage.listed
        val forecast = safeConversionService.convert(ggOpportunityPackage::forecast, OpportunityPackage::forecast, false)
        val extension = ggOpportunityPackage.extension
        val mimetype = ggOpportunityPackage.mimetype
        // publisherUid is converted here, while toOpportunityDetails copies its own publisherUid
        // unchanged.
        val publisherUid = safeConversionService.convert(ggOpportunityPackage::publisherUid, OpportunityPackage::publisherUid)
        val pkgManagedExternally = safeConversionService.convert(ggOpportunityPackage::pkgManagedExternally, OpportunityPackage::pkgManagedExternally, false)
        val packageId = ggOpportunityPackage.packageId
        // As on the parent opportunity, each agency of the package becomes null on its own when
        // its source is missing.
        val agencyDetails = toAgencyDetails(ggOpportunityPackage.agencyDetails)
        val topAgencyDetails = toAgencyDetails(ggOpportunityPackage.topAgencyDetails)
        OpportunityPackage(
            id,
            topOpportunityId,
            familyId,
            dialect,
            opportunityNumber,
            opportunityTitle,
            cfdaNumber,
            lastUpdatedOppPkg,
            lastUpdatedOpportunityPackageByIP,
            owningAgencyCode,
            programTitle,
            contactInfo,
            competitionId,
            competitionTitle,
            archived,
            expectedApplicationCount,
            expectedApplicationSize,
            postingDate,
            openToApplicantType,
            gracePeriod,
            listed,
            forecast,
            extension,
            mimetype,
            publisherUid,
            pkgManagedExternally,
            packageId,
            agencyDetails,
            topAgencyDetails,
        )
    }
    /**
     * The source's opportunityNum becomes opportunityNumber. Only the two dates go through the
     * conversion service, and every other field is copied unchanged.
     */
    fun toRelatedOpportunity(ggRelatedOpportunity: GgRelatedOpportunity) = run {
        val sourceOpportunityId = ggRelatedOpportunity.sourceOpportunityId
        val opportunityId = ggRelatedOpportunity.opportunityId
        val opportunityNumber = ggRelatedOpportunity.opportunityNum
        val opportunityTitle = ggRelatedOpportunity.opportunityTitle
        val agencyCode = ggRelatedOpportunity.agencyCode
        val postingDate = safeConversionService.convert(ggRelatedOpportunity::postingDate, RelatedOpportunity::postingDate)
        val creationDate = safeConversionService.convert(ggRelatedOpportunity::creationDate, RelatedOpportunity::creationDate)
        val comments = ggRelatedOpportunity.comments
        RelatedOpportunity(
            sourceOpportunityId,
            opportunityId,
            opportunityNumber,
            opportunityTitle,
            agencyCode,
            postingDate,
            creationDate,
            comments,
        )
    }
}
