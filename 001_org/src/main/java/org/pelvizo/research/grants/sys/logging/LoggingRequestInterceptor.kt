/*
 * Logs outgoing HTTP client requests and their responses at debug level, as an interceptor in a
 * Spring client request chain. intercept logs the request, hands it to the execution unchanged,
 * then wraps the response only when debug is enabled. The wrapper logs the status code, status
 * text, headers, body notice and close once each, the first time the caller touches them. So what
 * appears in the log, and in what order, follows the accessors the caller uses.
 */
package org.pelvizo.research.grants.sys.logging

import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean

import org.apache.logging.log4j.kotlin.KotlinLogger
import org.apache.logging.log4j.kotlin.Logging
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpRequest
import org.springframework.http.HttpStatusCode
import org.springframework.http.MediaType
import org.springframework.http.client.ClientHttpRequestExecution
import org.springframework.http.client.ClientHttpRequestInterceptor
import org.springframework.http.client.ClientHttpResponse
import java.io.InputStream

/**
 * The debug checks are made on each call, so changing the log level at runtime takes effect for
 * the next request.
 */
class LoggingRequestInterceptor(

    /**
     * Indicates which response content-types should not be logged
     */
    private val ignoredContentTypes: Set<MediaType>,

    ): ClientHttpRequestInterceptor, Logging {

    override fun intercept(
        request: HttpRequest,
        body: ByteArray,
        execution: ClientHttpRequestExecution
    ): ClientHttpResponse {
        // Request and body go to the execution exactly as received; tracing only reads them.
        val (tracedRequest, tracedBody) = traceRequest(request, body)
        val response = execution.execute(tracedRequest, tracedBody)
        return traceResponse(response)
    }

    /**
     * Logs the request
     */
    private fun traceRequest(request: HttpRequest, body: ByteArray): Pair<HttpRequest, ByteArray> {
        // The check comes first, so the headers are not formatted and the body is not decoded to a
        // string unless debug output is on.
        if (logger.delegate.isDebugEnabled) {
            logger.debug("===========================request begin================================================")
            logger.debug("URI         : ${request.uri}")
            logger.debug("Method      : ${request.method}")
            logger.debug("Headers     : ${request.headers}")
            // The bytes are always decoded as UTF-8, whatever charset the request declares.
            logger.debug("Request body: ${String(body, StandardCharsets.UTF_8)}")
            logger.debug("===========================request end==================================================")
        }
        return request to body
    }

    /**
     * Wraps the response with the logging client http response wrapper if the logging is enabled
     */
    private fun traceResponse(response: ClientHttpResponse): ClientHttpResponse {
        if (logger.delegate.isDebugEnabled) {
            return LoggingClientHttpResponse(response, logger, ignoredContentTypes)
        }
        return response
    }

    /**
     * A wrapper to a client http response to log the response as it is being read
     */
    private class LoggingClientHttpResponse(
        /**
         * The response being logged
         */
        private val response: ClientHttpResponse,

        /**
         * The logger to use for logging
         */
        private val logger: KotlinLogger,

        /**
         * Indicates which response content-types should not be logged
         */
        private val ignoredContentTypes: Set<MediaType>
    ): ClientHttpResponse {

        /**
         * This runs once, as soon as traceResponse builds the wrapper, before any response
         * accessor is called.
         */
        init {
            logger.debug("===========================request begin(wrapped)=======================================")
        }

        /**
         * Each flag lets its message through once per response; compareAndSet succeeds for only
         * one caller, even when several threads use the same response.
         */
        private val closedLogged = AtomicBoolean(false)
        private val statusCodeLogged = AtomicBoolean(false)
        private val statusTextLogged = AtomicBoolean(false)
        private val headersLogged = AtomicBoolean(false)
        private val bodyLogged = AtomicBoolean(false)

        override fun close() {
            if(closedLogged.compareAndSet(false, true)) {
                logger.debug("===========================response end(close)==========================================")
            }
            // The delegate is closed on every call, not only on the first one that logs.
            response.close()
        }

        override fun getStatusCode(): HttpStatusCode {
            // The value is read from the delegate before logging, so an exception there propagates
            // and nothing is logged.
            val statusCode = response.statusCode
            if(statusCodeLogged.compareAndSet(false, true)) {
                logger.debug("Status code  : $statusCode")
            }
            return statusCode
        }

        override fun getStatusText(): String {
            val statusText = response.statusText
            if(statusTextLogged.compareAndSet(false, true)) {
                logger.debug("Status text  : $statusText")
            }
            return statusText
        }

        override fun getHeaders(): HttpHeaders {
            val headers = response.headers
            if(headersLogged.compareAndSet(false, true)) {
                logger.debug("Headers      : $headers")
            }
            return headers
        }

        override fun getBody(): InputStream {
            if(bodyLogged.compareAndSet(false, true)) {
                // Reading headers here goes through getHeaders, so the headers may be logged just
                // before this line. The set lookup uses MediaType equality, and a missing content
                // type is never in the set. The body stream is returned without being read or
                // logged.
                if(headers.contentType in ignoredContentTypes) {
                    logger.debug("Response body: <ignored>")
                } else {
                    logger.debug("Response body: <disabled>")
                }
            }
            return response.body
        }
    }
}
