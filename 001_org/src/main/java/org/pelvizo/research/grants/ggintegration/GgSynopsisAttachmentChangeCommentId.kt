/*
 * Immutable identifier for an attachment change comment: opportunity, attachment type and
 * description, and two text timestamps.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Equality and hashCode cover all five fields, attTypeDesc included.
 */
data class GgSynopsisAttachmentChangeCommentId (
        val opportunityId: Int,
        val attType: String,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val createdDate: String,
        val attTypeDesc: String,
        @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
        val commentsDate: String
)
