package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Embeddable
import java.time.Instant

/**
 * A meeting as NIH reports it; date and location may be absent.
 */
@Embeddable
data class MeetingInfo(
    val date: Instant?,
    val location: String?
)
