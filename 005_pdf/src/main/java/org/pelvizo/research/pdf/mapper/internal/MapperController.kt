/*
 * Exposes the mapper engine over JSON endpoints. A map request is handed straight to
 * MapperService. The function listing gathers each injected provider's descriptions under its
 * category. A posted link is streamed back as a PDF attachment.
 */
package org.pelvizo.research.pdf.mapper.internal

import jakarta.servlet.http.HttpServletResponse
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.mapper.MapperFunctionDescription
import org.pelvizo.research.pdf.mapper.MapperFunctionProvider
import org.pelvizo.research.pdf.sys.rest.InternalApiController
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.MediaType
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody

@InternalApiController
open class MapperController (
    @Autowired val mapperService: MapperService,
    @Autowired val linkService: LinkService,
    @Autowired val mapperProviders: List<MapperFunctionProvider>,
) {

    @PostMapping("/map", consumes = [MediaType.APPLICATION_JSON_VALUE], produces = [MediaType.APPLICATION_JSON_VALUE])
    open fun map(@RequestBody mapRequest: MapRequest): MapResponse =
        mapperService.map(mapRequest)

    @GetMapping("/map/listFunctions", produces = [MediaType.APPLICATION_JSON_VALUE])
    open fun listMapperFunctions(): Map<String, List<MapperFunctionDescription>> =
        mapperProviders.associate { it.functionCategory() to it.mapperFunctionDescriptions() }

    @PostMapping("/fetchLink", consumes = [MediaType.APPLICATION_JSON_VALUE], produces = [MediaType.APPLICATION_JSON_VALUE])
    open fun fetchLink(@RequestBody link : Link, response: HttpServletResponse) {
        // Action links are rejected here, before any stream is opened.
        if (link is ActionLink) {
            throw IllegalArgumentException("Cannot fetch action link outside of job context")
        }
        // use closes the link's input stream even if copying to the response fails.
        linkService.input(link).use {
            // Content type and disposition must be set before body bytes are written, because
            // headers cannot change once the response is committed.
            response.contentType = MediaType.APPLICATION_PDF_VALUE
            response.setHeader("Content-Disposition", "attachment; filename=\"proxied.pdf\"");
            val outputStream = response.outputStream
            it.copyTo(outputStream)
            // Commits the response with any buffered bytes before the input stream closes.
            response.flushBuffer()
        }
    }
}
