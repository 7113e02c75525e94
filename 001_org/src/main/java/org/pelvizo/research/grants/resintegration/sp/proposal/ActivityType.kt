/*
 * Immutable value holding an activity type's code, description, function code and active flag.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class ActivityType(
    val code: String,
    val description: String,
    val higherEducationFunctionCode: String,
    val active: Boolean
)
