package org.pelvizo.research.pdf.link

import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import org.pelvizo.research.pdf.sys.model.PdfException
import org.pelvizo.research.pdf.sys.model.Props
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.core.io.Resource
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.stereotype.Service
import org.springframework.web.client.RestTemplate

/**
 * The service responsible for interacting with a link to pull in a stream.
 *
 * This implementation handles HTTP and action links.
 */
@ConditionalOnProperty(name = ["allow.file.links"], havingValue = "false", matchIfMissing = true)
@Service
@Suppress("AttributePlacement")
open class LinkServiceImpl(@Autowired val restTemplate: RestTemplate, @Autowired val actionLinkService: ActionLinkService) : LinkService {
    /**
     * Return true if any link needs to be expanded.
     */
    override fun needsExpanding(links: List<Link>): Boolean = links.any { needsExpanding(it) }

    private fun needsExpanding(link: Link): Boolean =
        when (link) {
            is ActionLink -> link.url.removePrefix("${link.protocol()}://").substringAfterLast("/") == "*"
            else -> false
        }

    /**
     * Expand a list of links.
     *
     * [org.pelvizo.research.pdf.link.Link] types that do not need expansion (e.g. an [org.pelvizo.research.pdf.link.HttpLink]
     * are simply returned.  For other types, [org.pelvizo.research.pdf.link.Link] types
     * may be returned.
     */
    override fun expand(links: List<Link>): List<Link> = links.flatMap { expand(it) }

    /**
     * Links other than action links pass through as one-element lists, so expand keeps them in
     * their original order.
     */
    private fun expand(link: Link): List<Link> =
        when (link) {
            is ActionLink -> actionLinkService.expand(link)
            else -> listOf(link)
        }

    /**
     * Return an input stream containing the content in a [Link].
     */
    override fun input(link: Link): InputStream =
        when (link) {
            is HttpLink ->
                    restTemplate.exchange(RequestEntity<Void>(toHeaders(link.headers), HttpMethod.valueOf(link.method.toString()), URI(link.url)), Resource::class.java)
                        .body?.inputStream ?: throw PdfException("cannot.fetch.link.resource", mapOf(Props.URL.pair(link.url)), "Cannot fetch link resource ${link.url}")
            // HttpLink is tested first, so this rejects every remaining non-action type and leaves
            // only ActionLink for the else branch.
            !is ActionLink -> throw PdfException("unsupported.link.type", mapOf(Props.LINK_TYPE.pair(link::class.java.name)), "Unsupported link type $link")
            else -> actionLinkService.input(link)
        }

    /**
     * Return an output stream to be used to write linked content into.
     */
    override fun output(link: Link): OutputStream =
        when (link) {
            is ActionLink -> actionLinkService.output(link)
            else -> throw PdfException("unsupported.link.type", mapOf(Props.LINK_TYPE.pair(link::class.java.name)), "Unsupported link type $link")
        }

    /**
     * Each header name keeps its whole list of values, so multi-valued headers are sent as given.
     */
    private fun toHeaders(headersMap: Map<String, List<String>>): HttpHeaders {
        val headers = HttpHeaders()
        headers.putAll(headersMap)
        return headers
    }

    /**
     * A non-null link is returned unchanged. Only a null one is replaced by a new action link.
     */
    override fun newIfNull(link: Link?, jobId: String, actionId: String, fileNumberPattern: String): Link = link ?: new(jobId, actionId, fileNumberPattern)

    /**
     * The pattern becomes the last path segment, so a pattern of "*" produces a link that
     * needsExpanding reports as true.
     */
    override fun new(jobId: String, actionId: String, fileNumberPattern: String): Link = ActionLink("action://$jobId/$actionId/$fileNumberPattern")
}
