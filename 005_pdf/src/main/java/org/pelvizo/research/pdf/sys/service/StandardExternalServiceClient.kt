package org.pelvizo.research.pdf.sys.service

import java.net.URI
import org.apache.logging.log4j.kotlin.Logging

/**
 * Client interface to external services, whose health is checked by AbstractExternalServiceHealthCheck.
 */
interface StandardExternalServiceClient : Logging {
    fun serviceUri(): URI

    /**
     * Never throws: any failure is logged at info level and reported as not connected.
     */
    fun isConnected() = try {
        isConnectedThrowing()
    } catch (e: Exception) {
        // Logged at info with the stack trace. An exception without a message logs "call failed".
        logger.info(e.message ?: "call failed", e)
        false
    }

    /**
     * May throw; callers wanting a plain yes or no should use isConnected.
     */
    fun isConnectedThrowing(): Boolean
    fun serviceInfo(): ServiceInfo
    fun serviceId(): String
}
