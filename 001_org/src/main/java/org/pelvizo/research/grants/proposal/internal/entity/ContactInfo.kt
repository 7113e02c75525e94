package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Embeddable

/**
 * A contact as NIH reports it; any part may be absent.
 */
@Embeddable
data class ContactInfo(
    val name: String?,
    val email: String?,
    val phone: String?
)
