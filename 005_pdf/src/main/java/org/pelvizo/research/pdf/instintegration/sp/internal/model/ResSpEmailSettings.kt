package org.pelvizo.research.pdf.instintegration.sp.internal.model

/**
 * Represents the contents of the Pelvizo SP institutional endpoint email settings model
 */
data class ResSpEmailSettings(
    val enabled: Boolean,
    val domain: String?,
    val sendFrom: String?
)
