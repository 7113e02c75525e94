/*
 * Link for file urls. Construction fails unless the protocol parsed by URI is file.
 */
package org.pelvizo.research.pdf.link

data class FileLink(
    override val url: String
) : Link {
    init {
        validate()
    }

    override fun acceptableProtocols(): List<String> = listOf(FILE)

    companion object {
        const val FILE = "file"
    }
}
