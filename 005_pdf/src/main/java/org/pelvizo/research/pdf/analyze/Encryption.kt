/*
 * Whether a PDF is encrypted; none() returns one shared unencrypted instance.
 */
package org.pelvizo.research.pdf.analyze

data class Encryption(
    val encrypted: Boolean
) {
    companion object {
        private val none = Encryption(false)

        fun none() = none
    }
}
