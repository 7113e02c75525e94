/*
 * Turns an error response into an exception, reporting it as 404 Not Found when the body contains
 * the configured marker text and otherwise as a server error carrying the original status, status
 * text, headers and body.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.springframework.http.HttpRequest
import org.springframework.http.HttpStatus
import org.springframework.http.HttpStatusCode
import org.springframework.http.client.ClientHttpResponse
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException
import org.springframework.web.client.RestClient

class NotFoundErrorHandler constructor(private val notFoundText: String) : RestClient.ResponseSpec.ErrorHandler {
    companion object {
        /**
         * Predicate that is true only for status 500.
         */
        val INTERNAL_SERVER_ERROR_STATUS: (HttpStatusCode) -> Boolean = { statusCode: HttpStatusCode -> statusCode.isSameCodeAs(HttpStatus.INTERNAL_SERVER_ERROR) }
    }

    override fun handle(request: HttpRequest, response: ClientHttpResponse) {
        // Reads the whole body once and closes the stream, so the marker check and the rethrown
        // exception both use this string.
        val body = response.body.bufferedReader().use { it.readText() }
        if (body.contains(notFoundText)) {
            // A body containing the marker text becomes a 404; any other body stays the server
            // error it is.
            throw HttpClientErrorException(HttpStatus.NOT_FOUND)
        }
        // HttpServerErrorException.create picks its subclass from the status code; a null charset
        // is passed.
        throw HttpServerErrorException.create(response.statusCode, response.statusText, response.headers, body.toByteArray(), null)
    }
}
