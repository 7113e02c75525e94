/*
 * Holds a contact's name, email and phone, any of which may be null.
 */
package org.pelvizo.research.grants.proposal.internal.model

data class ContactInfoModel(
    val name: String?,
    val email: String?,
    val phone: String?
)
