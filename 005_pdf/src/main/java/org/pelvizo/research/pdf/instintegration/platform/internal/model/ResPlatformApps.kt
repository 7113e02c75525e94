package org.pelvizo.research.pdf.instintegration.platform.internal.model

/**
 * Flags for each platform app; only pelvizoAppsUrl is non-null, the other strings may be absent.
 */
data class ResPlatformApps (
    val users: Boolean,
    val cm: Boolean,
    val cmUrl: String?,
    val pelvizoApps: Boolean,
    val pelvizoAppsUrl: String,
    val groups: Boolean,
    val appBuilder: Boolean,
    val workflow: String?,
    val catalog: String?,
    val coi: String?,
    val protocols: String?,
    val research: String?,
    val ready: String?,
    val financials: String?
)
