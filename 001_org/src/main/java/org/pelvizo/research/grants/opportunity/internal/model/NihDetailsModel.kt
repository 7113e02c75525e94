/*
 * Carries the NIH-specific details of an opportunity as an immutable data class, so equality and
 * copy cover every property.
 */
package org.pelvizo.research.grants.opportunity.internal.model

/**
 * Boolean flags default to false and the component list defaults to empty, so callers may leave
 * them out. Each nullable string has no default and must be passed, even if only as null.
 */
data class NihDetailsModel(
    val activityCode: String?,
    val phsOrgCode: String?,
    val combinedMechanism: Boolean = false,
    val programTypeCode: String?,
    val directPhaseII: Boolean = false,
    val noticeTitle: String?,
    val noticeTypeCode: String?,
    val collaborativeTypeCode: String?,
    val councilMeetingDate: String?,
    val agency: String?,
    val aidsRelated: Boolean = false,
    val projectPeriodException: Boolean = false,
    val projectCostException: Boolean = false,
    val pageLimitException: Boolean = false,
    val projectPeriodExcepLT5Y: Boolean = false,
    val diversity: Boolean = false,
    val clinicalTrialCode: String?,
    val combinedActivityCode: String?,
    val dmsPlan: String?,
    val multiProject: Boolean = false,
    val multiProjectComponents: List<ComponentModel> = emptyList()
)
