/*
 * Groups an opportunity id, an attachment type with its description, and two nullable timestamps;
 * data-class equality compares all five values.
 */
package org.pelvizo.research.grants.opportunity

import java.time.ZonedDateTime

data class SynopsisAttachmentChangeCommentId(
    override val opportunityId: Int,
    val attachmentType: String,
    val createdDate: ZonedDateTime?,
    val attachmentTypeDesc: String,
    val commentsDate: ZonedDateTime?
) : OpportunityIdentifiable
