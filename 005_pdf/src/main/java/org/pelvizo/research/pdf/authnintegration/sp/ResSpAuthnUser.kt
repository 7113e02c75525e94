/*
 * Holds one user record as an immutable data class, so equality, hashing, copy and destructuring
 * all come from the constructor properties below. It nests a ResSpAuditUser and a ResSpApp value,
 * and several timestamps and tokens are nullable Instants or Strings.
 */
package org.pelvizo.research.pdf.authnintegration.sp

import java.time.Instant

/**
 * Only products and ssoProps have defaults, so callers must name later arguments to omit them;
 * ssoProps may still be passed as null, but products may not.
 */
data class ResSpAuthnUser(
    val id: String,
    val schoolId: String,
    val name: String,
    val username: String,
    val email: String,
    val phone: String,
    val role: String,
    val firstName: String,
    val lastName: String,
    val password: String?,
    val impersonatedBy: String?,
    val displayName: String,
    val groupId: String,
    val authToken: String?,
    val lastValidated: Instant?,
    val actualUser: String?,
    val createdAt: Instant?,
    val updatedBy: ResSpAuditUser?,
    val updatedAt: Instant?,
    val systemNotifications: String?,
    val approved: Boolean,
    val active: Boolean,
    val products: List<String> = emptyList(),
    val scopesCm: String?,
    val ssoProps: Map<String, String>? = emptyMap(),
    val mongoId: String,
    val ssoId: String?,
    val apps: ResSpApp,
)
