/*
 * Gives bearer token strings their own type, distinct from other String values.
 */
package org.pelvizo.research.pdf.authnintegration

@JvmInline
value class AuthnBearerToken(val value: String)
