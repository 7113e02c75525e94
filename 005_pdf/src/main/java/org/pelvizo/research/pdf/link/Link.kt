/*
 * Common shape of all links. The url is both the data and the Jackson type id, which
 * LinkTypeIdResolver reads. Each subtype checks its protocol against its accepted list.
 */
package org.pelvizo.research.pdf.link

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver

import java.net.URI

@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "url",
    visible = true,
)
@JsonTypeIdResolver(LinkTypeIdResolver::class)
interface Link {
    val url: String

    /**
     * action: and classpath: are matched by prefix because java.net.URL rejects unknown protocols.
     */
    fun protocol()
    : String =
        when {
            url.startsWith("action:") -> "action"
            url.startsWith("classpath:") -> "classpath"
            else -> URI(url).toURL().protocol!!
        }

    fun acceptableProtocols(): List<String>

    fun validate() {
        val protocol = protocol()

        check (acceptableProtocols().contains(protocol)) {
            "Invalid protocol $protocol for link type ${this@Link::class.simpleName}"
        }
    }
}
