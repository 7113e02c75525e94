/*
 * Holds the full detail record of one grant opportunity as an immutable value that doubles as a
 * Spring HATEOAS representation. Each instance adds its own self link when constructed, built from
 * the handler method behind OpportunityDetailsClosure with opportunityId as that method's
 * argument. Because the link comes from the constructor, copy() with a new opportunityId yields a
 * matching link.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaMethod
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * Flags default to false except draftMode, which starts true, and every collection defaults to
 * empty, so callers may omit them. opportunityHistoryDetails nests records of this same type.
 * Construction throws if OpportunityDetailsClosure is not a KFunction or has no backing Java
 * method.
 */
data class OpportunityDetails(
    override val opportunityId: Int,
    val initialOpportunityId: String?,
    val revision: Int,
    val opportunityNumber: String?,
    val opportunityTitle: String?,
    val owningAgencyCode: String?,
    val listed: String?,
    val publisherUid: String?,
    val modifiedComments: String?,
    val flag2006: Boolean = false,
    val originalDueDate: ZonedDateTime?,
    val originalDueDateDesc: String?,
    val documentType: String?,
    val draftMode: Boolean = true,
    val synopsisPostDateInPast: Boolean = false,
    val synopsisHistoryCount: Int,
    val forecastHistoryCount: Int,
    val assistCompatible: Boolean = false,
    val assistUrl: URL?,
    val postedDate: ZonedDateTime?,
    val opportunityCategory: OpportunityCategory?,
    val agencyDetails: AgencyDetails?,
    val topAgencyDetails: AgencyDetails?,
    val opportunityHistory: OpportunityHistory?,
    val forecast: Forecast?,
    val synopsis: Synopsis?,
    val synopsisAttachmentFolders: List<SynopsisAttachmentFolder> = emptyList(),
    val synopsisDocumentUrls: List<SynopsisDocumentUrl> = emptyList(),
    val synopsisAttachmentChangeComments: List<SynopsisAttachmentChangeComment> = emptyList(),
    val cfdas: List<OpportunityCfda> = emptyList(),
    val opportunityPackages: List<OpportunityPackage> = emptyList(),
    val closedOpportunityPackages: List<OpportunityPackage> = emptyList(),
    val synopsisModifiedFields: Set<String> = emptySet(),
    val forecastModifiedFields: Set<String> = emptySet(),
    val relatedOpportunities: List<RelatedOpportunity> = emptyList(),
    val errorMessages: List<String> = emptyList(),
    val opportunityHistoryDetails: List<OpportunityDetails> = emptyList()
) : RepresentationModel<OpportunityDetails>(WebMvcLinkBuilder.linkTo((OpportunityDetailsClosure as KFunction<*>).javaMethod!!, opportunityId).withSelfRel()), OpportunityIdentifiable
