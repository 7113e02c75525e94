/*
 * Turns an error response into an exception based on its body text. A body mentioning notFoundText
 * yields a client 404, and any other body yields a server error exception that keeps the original
 * status, headers and body.
 */
package org.pelvizo.research.grants.grantsgovintegration.clients

import org.springframework.http.HttpRequest
import org.springframework.http.HttpStatus
import org.springframework.http.HttpStatusCode
import org.springframework.http.client.ClientHttpResponse
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException
import org.springframework.web.client.RestClient

class NotFoundErrorHandler(private val notFoundText: String) : RestClient.ResponseSpec.ErrorHandler {
    /**
     * Reports a response whose body contains [notFoundText] as a 404.
     */
    override fun handle(request: HttpRequest, response: ClientHttpResponse) {
        // Reads the whole body once as text and closes the stream. The stream cannot be read
        // again, so the text is re-encoded as UTF-8 for the rethrown exception.
        val responseBody = response.body.bufferedReader().use { it.readText() }
        // Only a body containing notFoundText becomes a 404; any other body is reported with
        // the original status.
        if (responseBody.contains(notFoundText))
            throw HttpClientErrorException(HttpStatus.NOT_FOUND)
        // The status is kept as received, even though the exception type is the server-error one.
        throw HttpServerErrorException.create(
            response.statusCode, response.statusText, response.headers,
            responseBody.toByteArray(Charsets.UTF_8), Charsets.UTF_8
        )
    }

    companion object {
        /**
         * Predicate that is true only for status code 500.
         */
        val INTERNAL_SERVER_ERROR_STATUS: (HttpStatusCode) -> Boolean = {
            it.isSameCodeAs(HttpStatus.INTERNAL_SERVER_ERROR)
        }
    }
}
