package org.pelvizo.research.pdf.analyze

/**
 * Where a widget of a field stands: its page (1-based) and its rectangle in PDF user space.
 */
data class FieldPosition(
    val page: Int,
    val left: Float,
    val bottom: Float,
    val right: Float,
    val top: Float
)
