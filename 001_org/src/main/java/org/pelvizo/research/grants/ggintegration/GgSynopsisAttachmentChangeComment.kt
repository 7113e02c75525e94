/*
 * Pairs change-comment text with its composite GgSynopsisAttachmentChangeCommentId identifier.
 */
package org.pelvizo.research.grants.ggintegration

data class GgSynopsisAttachmentChangeComment (
    val id: GgSynopsisAttachmentChangeCommentId,
    val changeComments: String
)
