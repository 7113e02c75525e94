/*
 * Describes one identity provider's attribute settings as an immutable value.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.model

/**
 * Only immutableAttr, schoolIdAttr and affiliationsAttr may be null.
 */
data class ResPlatformIdentityProvider(
    val name: String,
    val eppn: String,
    val immutableAttr: String?,
    val idp: String,
    val schoolIdAttr: String?,
    val affiliationsAttr: String?,
    val userAttrMap: List<String>,
    val _id: String
)
