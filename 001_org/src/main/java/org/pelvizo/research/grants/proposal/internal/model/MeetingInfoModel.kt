/*
 * Carries a meeting's date, as an Instant, and its location; both may be null.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.time.Instant

data class MeetingInfoModel(
    val date: Instant?,
    val location: String?
)
