/*
 * Pairs an attachment's key and name with its file data to insert.
 */
package org.pelvizo.research.grants.proposal.internal.dto

data class PropOppPkgFormOvrdAttachmentInsertDto(
    val fileKey: String,
    val fileName: String,
    val attachmentFile: FileInsertDto
)
