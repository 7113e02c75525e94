package org.pelvizo.research.pdf.instintegration.sp.internal.model

/**
 * Represents the contents of the Pelvizo SP institutional endpoint apps model
 */
data class ResSpApps(
    val users: Boolean,
    val cm: Boolean,
    val cmUrl: String?,
    val pelvizoApps: Boolean,
    val appBuilderUrl: String?,
    val groups: Boolean,
    val appBuilder: Boolean,
    val workflow: String?,
    val catalog: String?,
    val coi: String?,
    val protocols: String?,
    val research: String?,
    val ready: String?,
    val financials: String?,
)
