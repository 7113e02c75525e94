/*
 * Exposes PDF flattening as an internal JSON POST endpoint that hands each request to
 * FlattenService and returns its response.
 */
package org.pelvizo.research.pdf.flatten.internal

import org.pelvizo.research.pdf.sys.rest.InternalApiController
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.MediaType
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody

@InternalApiController
class FlattenController(
    @Autowired val flattenService: FlattenService,
) {
    /**
     * Only JSON is accepted and produced; the body's source and destination links go to the
     * service in that order.
     */
    @PostMapping("/flatten", consumes = [MediaType.APPLICATION_JSON_VALUE], produces = [MediaType.APPLICATION_JSON_VALUE])
    fun flatten(
        @RequestBody request: FlattenRequest
    ): FlattenResponse = flattenService.flatten(request.source, request.destination)
}
