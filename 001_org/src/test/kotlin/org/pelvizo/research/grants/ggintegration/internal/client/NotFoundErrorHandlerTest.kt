/*
 * Checks that NotFoundErrorHandler turns a 500 whose body contains its marker text into a
 * NOT_FOUND client error. Any other 500 must stay a server error with its body kept.
 */
package org.pelvizo.research.grants.ggintegration.internal.client

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus
import org.springframework.mock.http.client.MockClientHttpRequest
import org.springframework.mock.http.client.MockClientHttpResponse
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException

class NotFoundErrorHandlerTest {
    /**
     * In the first case the body holds the marker after other text, so a match anywhere in the
     * body must suffice.
     */
    private val handler = NotFoundErrorHandler("Invalid attachment id.")
    private val request = MockClientHttpRequest(HttpMethod.GET, "/att/download/1")

    @Test
    fun `a server error with the marker is not found, any other stays a server error`() {
        val notFound = assertThrows<HttpClientErrorException> {
            handler.handle(request, MockClientHttpResponse("Unable to retrieve attachment: Invalid attachment id.".toByteArray(), 500))
        }
        assertEquals(HttpStatus.NOT_FOUND, notFound.statusCode)
        val other = assertThrows<HttpServerErrorException> {
            handler.handle(request, MockClientHttpResponse("database unavailable".toByteArray(), 500))
        }
        // The untouched error keeps its body exactly as sent.
        assertEquals("database unavailable", other.responseBodyAsString)
    }
}
