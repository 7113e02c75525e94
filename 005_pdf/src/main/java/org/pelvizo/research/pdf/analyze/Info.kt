package org.pelvizo.research.pdf.analyze

/**
 * The document information dictionary and the page count.
 */
data class Info(
    val title: String?,
    val author: String?,
    val subject: String?,
    val keywords: String?,
    val creator: String?,
    val producer: String?,
    val pages: Int
)
