/*
 * Request for an analysis, naming the PDF by its uploaded file or by its link.
 */
package org.pelvizo.research.pdf.analyze

import org.pelvizo.research.pdf.link.Link

data class AnalysisRequest(
    val link: Link? = null,
    val showXfaForm: Boolean = false,
    val rootXfaUri: String?,
    val fileUpload: FileUploadDto? = null
) {
    val documentName: String?
        get() {
            fileUpload?.name?.let { return it }
            // For a URL ending in /docs/form.pdf, this gives form.
            link?.url?.let { return it.substringAfterLast('/').removeSuffix(".pdf") }
            return null
        }

}
