/*
 * Holds one contact and address record keyed by an integer rolodexId, carrying both a sponsorCode
 * string and an optional nested Sponsor.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

/**
 * As a data class, equals, hashCode and copy cover every field, the nested sponsor included; only
 * rolodexId, sponsorAddressFlag and active are non-null.
 */
data class Rolodex(
    val rolodexId: Int,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val city: String?,
    val comments: String?,
    val countryCode: String?,
    val county: String?,
    val deleteFlag: Boolean?,
    val emailAddress: String?,
    val faxNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val organization: String?,
    val ownedByUnit: String?,
    val phoneNumber: String?,
    val postalCode: String?,
    val prefix: String?,
    val sponsorAddressFlag: Boolean,
    val sponsorCode: String?,
    val sponsor: Sponsor?,
    val state: String?,
    val suffix: String?,
    val title: String?,
    val createUser: String?,
    val active: Boolean
)
