/*
 * Holds an email on/off flag, plus an optional domain and sender.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.model

data class ResPlatformEmailSettings(
    val enabled: Boolean,
    val domain: String?,
    val sendFrom: String?
)
