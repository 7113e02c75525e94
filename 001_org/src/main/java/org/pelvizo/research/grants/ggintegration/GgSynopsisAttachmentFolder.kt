/*
 * Holds one attachment folder of an opportunity as an immutable record, with its timestamps kept
 * as text.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Omitting synopsisAttachments yields an empty list rather than null; of the two dates, only
 * lastUpdatedDate may be null.
 */
data class GgSynopsisAttachmentFolder(
    val id: Int,
    val opportunityId: Int,
    val folderType: String,
    val folderName: String,
    val zipLobSize: Int,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val createdDate: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val lastUpdatedDate: String?,
    val synopsisAttachments: List<GgSynopsisAttachment> = listOf(),
)
