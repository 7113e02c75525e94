/*
 * Link for http or https urls. It carries request headers, with each name mapped to its values,
 * and a method that defaults to GET.
 */
package org.pelvizo.research.pdf.link

data class HttpLink(
    override val url: String,
    val headers: Map<String, List<String>> = mapOf(),
    val method: Method = Method.GET,
) : Link {
    init {
        validate()
    }

    override fun acceptableProtocols(): List<String> = listOf(HTTP, HTTPS)

    enum class Method { GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE }

    companion object {
        const val HTTP = "http"
        const val HTTPS = "https"
    }
}
