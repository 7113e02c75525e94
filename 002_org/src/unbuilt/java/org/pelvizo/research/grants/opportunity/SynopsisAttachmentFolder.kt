/*
 * Describes an opportunity's attachment folder, served as a zip, as a HATEOAS model linked by id
 * to FileController's folder handler.
 */
package org.pelvizo.research.grants.opportunity

import java.time.ZonedDateTime
import kotlin.reflect.jvm.javaMethod
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder

data class SynopsisAttachmentFolder(
    override val id: Int,
    override val opportunityId: Int,
    val folderType: String,
    val folderName: String,
    val zipFileSize: Int,
    val createdDate: ZonedDateTime?,
    val lastUpdatedDate: ZonedDateTime?,
    val synopsisAttachments: List<SynopsisAttachment> = listOf(),
) : RepresentationModel<SynopsisAttachmentFolder>(
    WebMvcLinkBuilder.linkTo(FileController::folder.javaMethod!!, id).withRel("file")
), OpportunityIdentifiable, Identifiable {
    /**
     * These properties sit outside the constructor, so equals, toString and copy ignore them; a
     * folderName of "  Budget " yields "Budget.zip".
     */
    val fileName: String = "${folderName.trim()}.zip"
    val mimeType: String = "application/zip"
}
