/*
 * Holds one grant opportunity as an immutable value, with its agency, category, forecast,
 * synopsis, package and related-opportunity data nested as further objects. Earlier revisions use
 * this same type, through opportunityHistoryDetails, so a record can carry a tree of its own
 * history. The two date fields are kept as raw text, with a Spring date pattern attached to their
 * getters.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * The five non-null primitives have no defaults and must be supplied. Every list or set defaults
 * to empty, so omitted collections read as empty, never null. Generated equals compares every
 * field, nested history included.
 */
data class GgOpportunityDetails(
    val id: Int?,
    val opportunityId: Int?,
    val initialOpportunityId: String?,
    val revision: Int,
    val opportunityNumber: String?,
    val opportunityTitle: String?,
    val owningAgencyCode: String?,
    val listed: String?,
    val publisherUid: String?,
    val modifiedComments: String?,
    val flag2006: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val originalDueDate: String?,
    val originalDueDateDesc: String?,
    val docType: String?,
    val draftMode: String?,
    val synPostDateInPast: Boolean,
    val synopsisHistCount: Int,
    val forecastHistCount: Int,
    val assistCompatible: Boolean,
    val assistURL: String?,

    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val postingDate: String?,
    val opportunityCategoryExplanation: String?,
    val opportunityCategory: GgOpportunityCategory?,
    val agencyDetails: GgAgencyDetails?,
    val topAgencyDetails: GgAgencyDetails?,

    val oppHistId: GgOpportunityHistory?,
    val forecast: GgForecast?,
    val synopsis: GgSynopsis?,
    val synopsisAttachmentFolders: List<GgSynopsisAttachmentFolder> = listOf(),
    val synopsisDocumentURLs: List<GgSynopsisDocumentUrl> = listOf(),
    val synAttChangeComments: List<GgSynopsisAttachmentChangeComment> = listOf(),
    val cfdas: List<GgOpportunityCfda> = listOf(),
    val opportunityPkgs: List<GgOpportunityPackage> = listOf(),
    val closedOpportunityPkgs: List<GgOpportunityPackage> = listOf(),
    val synopsisModifiedFields: Set<String> = setOf(),
    val forecastModifiedFields: Set<String> = setOf(),
    val relatedOpps: List<GgRelatedOpportunity> = listOf(),
    val errorMessages: List<String> = listOf(),
    val opportunityHistoryDetails: List<GgOpportunityDetails> = listOf()
)
