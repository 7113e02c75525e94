/*
 * Request metadata with an optional job id, an optional action id and headers, usable wherever
 * iText expects IMetaInfo.
 */
package org.pelvizo.research.pdf.sys.model

import com.itextpdf.commons.actions.contexts.IMetaInfo

/**
 * All fields are optional; the default instance has null ids and no headers.
 */
data class RequestMetaData(
    val jobId: String? = null,
    val actionId: String? = null,
    val headers: Map<String, String> = emptyMap()
) : IMetaInfo {
    companion object {
        private const val serialVersionUID = 255954378822902156L
    }
}
