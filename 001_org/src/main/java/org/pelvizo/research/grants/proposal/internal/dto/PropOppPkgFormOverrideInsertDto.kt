/*
 * Bundles a new form override's name, version, schema URL, active flag, PDF file and attachments,
 * which default to an empty list.
 */
package org.pelvizo.research.grants.proposal.internal.dto

import java.net.URL

data class PropOppPkgFormOverrideInsertDto(
    val name: String,
    val formVersion: String,
    val schemaUrl: URL,
    val active: Boolean,
    val pdfFile: FileInsertDto,
    val formOvrdAttachments: List<PropOppPkgFormOvrdAttachmentInsertDto> = listOf()
)
