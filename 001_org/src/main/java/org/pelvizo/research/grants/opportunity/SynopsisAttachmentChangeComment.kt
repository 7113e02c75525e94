package org.pelvizo.research.grants.opportunity

/**
 * A change comment of the synopsis attachments, keyed by its composite id.
 */
data class SynopsisAttachmentChangeComment(
    val id: SynopsisAttachmentChangeCommentId,
    val changeComments: String
)
