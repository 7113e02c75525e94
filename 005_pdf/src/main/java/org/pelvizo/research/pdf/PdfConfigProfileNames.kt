/*
 * Compile-time constants for the dev and test profile names; the private constructor blocks
 * instances.
 */
package org.pelvizo.research.pdf

class PdfConfigProfileNames private constructor() {
    companion object {
        const val DEV: String = "dev"
        const val TEST: String = "test"
    }
}
