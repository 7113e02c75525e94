/*
 * Unchecked exception that carries a message key and string props alongside the text and an
 * optional cause.
 */
package org.pelvizo.research.pdf.sys.model

class PdfException(
    val messageKey: String,
    val props: Map<String, String> = emptyMap(),
    message: String,
    throwable: Throwable? = null
) : RuntimeException(message, throwable)
