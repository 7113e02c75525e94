/*
 * Carries one grant opportunity attachment's file metadata as a Spring HATEOAS model whose "file"
 * link is built when the object is constructed.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime
import kotlin.reflect.jvm.javaMethod
import org.pelvizo.research.grants.opportunity.internal.controller.FileController
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

/**
 * The link targets FileController's file handler, with this id as its argument, so copy() gives a
 * new link for the new id; construction throws if javaMethod cannot resolve that handler.
 */
data class SynopsisAttachment(
    override val id: Int,
    override val opportunityId: Int,
    val mimeType: String?,
    val fileName: String,
    val fileDescription: String?,
    val fileSize: Long,
    val createdDate: ZonedDateTime?,
    val synopsisAttachmentFolderId: Int,
    val lastUpdatedDate: ZonedDateTime?,
    val attachmentRevision: Int?,
    val attachmentType: String?,
    val linkUrl: URL?,
    val fileExt: String?,
): RepresentationModel<SynopsisAttachment>(
    WebMvcLinkBuilder.linkTo(FileController::file.javaMethod!!, id).withRel("file")
),  OpportunityIdentifiable, Identifiable
