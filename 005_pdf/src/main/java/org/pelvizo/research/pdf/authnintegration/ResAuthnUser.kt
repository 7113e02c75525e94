/*
 * Backend-neutral record of an authenticated user, holding only the username.
 */
package org.pelvizo.research.pdf.authnintegration

data class ResAuthnUser(val username: String)
