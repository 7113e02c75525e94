/*
 * Carries one institution's platform settings: hosts and redirects, identity providers, SAML and
 * sign-out options, and locale and calendar defaults.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.model

/**
 * As a data class, equals and hashCode compare all fifteen properties.
 */
data class ResPlatformInstitution(
    val name : String,
    val id : String,
    val redirect : String,
    val features : ResPlatformFeatures,
    val host : String,
    val validRedirectHosts : List<String>,
    val idps : List<ResPlatformIdentityProvider>,
    val samlIssuerUrl : String?,
    val timezone : String,
    val logoUrl : String?,
    val signOutUrl : String?,
    val autoCreateSamlUsers : Boolean,
    val defaultLocale : String,
    val beginningOfWeek : String,
    val beginningOfFiscalYear : Int
)
