package org.pelvizo.research.pdf.link

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import org.pelvizo.research.pdf.sys.model.PdfException
import org.pelvizo.research.pdf.sys.model.Props
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.core.io.ClassPathResource
import org.springframework.stereotype.Service
import org.springframework.web.client.RestTemplate

/**
 * The service responsible for interacting with a link to pull in a stream.
 *
 * This implementation handles HTTP, file, and classpath.
 */
@ConditionalOnProperty(name = ["allow.file.links"])
@Service
@Suppress("AttributePlacement")
class LinkServiceWithFileClassPathLinkSupportImpl(@Autowired restTemplate: RestTemplate, @Autowired actionLinkService: ActionLinkService)
    : LinkServiceImpl(restTemplate, actionLinkService) {

    /**
     * Return an input stream containing the content in a link.
     */
    override fun input(link: Link): InputStream =
        when (link) {
            is FileLink -> FileInputStream(File(URI(link.url)))
            is ClasspathLink -> ClassPathResource(link.url.removePrefix("${link.protocol()}:").trimStart('/')).inputStream
            else -> super.input(link)
        }

    /**
     * Return an output stream to be used to write linked content into.
     */
    override fun output(link: Link): OutputStream =
        when (link) {
            is FileLink -> FileOutputStream(File(URI(link.url)))
            is ClasspathLink -> throw PdfException("link.type.read.only", mapOf(Props.LINK_TYPE.pair(link::class.java.name)), "link type $link is read only")
            else -> super.output(link)
        }
}
