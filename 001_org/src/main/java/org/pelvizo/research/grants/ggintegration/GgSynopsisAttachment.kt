/*
 * Immutable record of one opportunity attachment with size, folder and revision; both timestamps
 * are text annotated with a date-time-zone pattern.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Among the text fields only fileName and createdDate are non-null, so callers must always supply
 * both.
 */
data class GgSynopsisAttachment (
        val id: Int,
        val opportunityId: Int,
        val mimetype: String?,
        val mimeType: String?,
        val fileName: String,
        val fileDescription: String?,
        val fileLobSize: Long,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val createdDate: String,
        val synopsisAttFolderId: Int,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val lastUpdatedDate: String?,
        val attachmentRevision: Int?,
        val attachmentType: String?,
        val linkUrl: String?,
        val fileExt: String?
)
