/*
 * Holds one institution's settings as an immutable value: identity, host and redirect options,
 * identity providers, SAML issuer, sign-out, locale and calendar preferences.
 */
package org.pelvizo.research.pdf.instintegration.sp.internal.model

/**
 * The generated equals and hashCode cover all seventeen properties, comparing both lists element
 * by element.
 */
data class ResSpInstitution(
  val name: String,
  val id: String,
  val redirect: String?,
  val features: ResSpFeatures,
  val host: String?,
  val subdomain: String?,
  val validRedirectHosts: List<String>,
  val idps: List<ResSpIdentityProvider>,
  val samlIssuerUrl: String?,
  val timezone: String,
  val logoUrl: String?,
  val signOutUrl: String?,
  val autoCreateSamlUsers: Boolean,
  val defaultLocale: String?,
  val sameSiteNone: Boolean,
  val beginningOfWeek: String?,
  val beginningOfFiscalYear: Int,
)
