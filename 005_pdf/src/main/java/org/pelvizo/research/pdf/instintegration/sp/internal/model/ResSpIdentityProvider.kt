package org.pelvizo.research.pdf.instintegration.sp.internal.model

/**
 * A description of the identity provider of the Service Provider
 *
 * @param name The name of the identity provider
 * @param _id The id of the identity provider
 */
data class ResSpIdentityProvider (
    val name: String,
    val eppn: String,
    val immutableAttr: String?,
    val idp: String,
    val schoolIdAttr: String?,
    val affiliationsAttr: String?,
    val userAttrMap: List<String>,
    val _id: String,
)
