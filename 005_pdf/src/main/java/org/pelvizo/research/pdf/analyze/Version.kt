/*
 * Wraps a single version string named catalog, kept as a plain unparsed string.
 */
package org.pelvizo.research.pdf.analyze

public data class Version(
    val catalog: String
)
