/*
 * Carries a platform user profile with nested audit and affiliation data, where only the non-null
 * fields without defaults must always be supplied.
 */
package org.pelvizo.research.pdf.authnintegration.platform

import java.time.Instant

/**
 * Only products, ssoProps and affiliations have defaults; ssoProps is nullable yet defaults to an
 * empty map, so a null value must be passed explicitly, while createdAt and updatedAt may be null.
 */
data class ResPlatformAuthnUser(
    val id: String,
    val schoolId: String?,
    val name: String?,
    val username: String,
    val email: String?,
    val phone: String?,
    val role: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val groupId: String?,
    val createdAt: Instant?,
    val updatedBy: ResPlatformAuditUser?,
    val updatedAt: Instant?,
    val systemNotifications: String?,
    val approved: Boolean,
    val active: Boolean,
    val service: Boolean,
    val products: List<String> = emptyList(),
    val scopesCm: String?,
    val ssoProps: Map<String, String>? = emptyMap(),
    val mongoId: String,
    val ssoId: String?,
    val affiliations: List<ResPlatformAffiliation> = emptyList(),
    val impersonatedBy: String?,
)
