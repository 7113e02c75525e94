/*
 * Gives a bearer token string its own type, separate from plain strings.
 */
package org.pelvizo.research.pdf.authnintegration.platform

@JvmInline
value class PlatformAuthnBearerToken(val value: String) {
}
