/*
 * Link for classpath: urls. Construction fails in validate() unless the url starts with
 * classpath:.
 */
package org.pelvizo.research.pdf.link

data class ClasspathLink(
    override val url: String
) : Link {
    init {
        validate()
    }

    override fun acceptableProtocols(): List<String> = listOf(CLASSPATH)

    companion object {
        const val CLASSPATH = "classpath"
    }
}
