/*
 * Describes a zip folder of synopsis attachments for one opportunity, with its own id, and extends
 * the Spring HATEOAS representation model so that links can be added to it.
 */
package org.pelvizo.research.grants.opportunity

import java.time.ZonedDateTime
import org.springframework.hateoas.RepresentationModel

data class SynopsisAttachmentFolder(
    override val id: Int,
    override val opportunityId: Int,
    val folderType: String,
    val folderName: String,
    val zipFileSize: Int,
    val createdDate: ZonedDateTime?,
    val lastUpdatedDate: ZonedDateTime?,
    val synopsisAttachments: List<SynopsisAttachment> = emptyList()
) : RepresentationModel<SynopsisAttachmentFolder>(), OpportunityIdentifiable, Identifiable {
    /**
     * Leading and trailing spaces are trimmed, so a folderName of " Docs " gives "Docs.zip"; this
     * body property is left out of data-class equality and copy.
     */
    val fileName: String = "${folderName.trim()}.zip"
    val mimeType = "application/zip"
}
