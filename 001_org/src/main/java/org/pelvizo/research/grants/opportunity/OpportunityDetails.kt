/*
 * Holds the full detail of one grant opportunity revision as a Spring HATEOAS representation
 * model, so hypermedia links can be attached to it when it is returned. The record gathers the
 * opportunity's identity, dates, flags, agency data, forecast and synopsis, attachments, packages
 * and related opportunities in one immutable value. Errors travel as a list of problem-detail
 * objects rather than as thrown exceptions. Past revisions nest as further instances of the same
 * class.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime

import org.pelvizo.research.grants.sys.hateoas.Defeatable
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * Only opportunityId, revision, synopsisHistoryCount and forecastHistoryCount have no default and
 * must be given. draftMode alone starts true. Every collection starts empty rather than null. The
 * generated equals and hashCode cover just these constructor properties, so attached links do not
 * affect equality.
 */
data class OpportunityDetails(
        override val opportunityId: Int,
        val initialOpportunityId: String? = null,
        val revision: Int,
        val opportunityNumber: String? = null,
        val opportunityTitle: String? = null,
        val owningAgencyCode: String? = null,
        val listed: String? = null,
        val publisherUid: String? = null,
        val modifiedComments: String? = null,
        val flag2006: Boolean = false,
        val originalDueDate: ZonedDateTime? = null,
        val originalDueDateDesc: String? = null,
        val documentType: String? = null,
        val draftMode: Boolean = true,
        val synopsisPostDateInPast: Boolean = false,
        val synopsisHistoryCount: Int,
        val forecastHistoryCount: Int,
        val assistCompatible: Boolean = false,
        val assistUrl: URL? = null,
        val postedDate: ZonedDateTime? = null,
        val opportunityCategory: OpportunityCategory? = null,
        val agencyDetails: AgencyDetails? = null,
        val topAgencyDetails: AgencyDetails? = null,
        val opportunityHistory: OpportunityHistory? = null,
        val forecast: Forecast? = null,
        val synopsis: Synopsis? = null,
        val synopsisAttachmentFolders: List<SynopsisAttachmentFolder> = listOf(),
        val synopsisDocumentUrls: List<SynopsisDocumentUrl> = listOf(),
        val synopsisAttachmentChangeComments: List<SynopsisAttachmentChangeComment> = listOf(),
        val cfdas: List<OpportunityCfda> = listOf(),
        val opportunityPackages: List<OpportunityPackage> = listOf(),
        val closedOpportunityPackages: List<OpportunityPackage> = listOf(),
        val synopsisModifiedFields: Set<String> = setOf(),
        val forecastModifiedFields: Set<String> = setOf(),
        val relatedOpportunities:List<RelatedOpportunity> = listOf(),
        override val errors: List<Problem> = listOf(),
        val opportunityHistoryDetails: List<OpportunityDetails> = listOf(),
) : RepresentationModel<OpportunityDetails>(), OpportunityIdentifiable, Defeatable
