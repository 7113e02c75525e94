package org.pelvizo.research.grants.sys.service

/**
 * For all external web service client implementations to have their health check performed by the common implementation
 * of {@link AbstractExternalServiceHealthCheck}.
 */
interface StandardWebServiceClient : StandardExternalServiceClient {

    /**
     * Provides the base URI for the web service.
     */
    override fun serviceUri(): String

    /**
     * Provides a default implementation of isConnected that logs and swallows any failure,
     * but can be overridden to provide other behavior.
     *
     * @return true if the service is reachable.
     */
    override fun isConnected(): Boolean {
        // Callers get false instead of an exception; the cause is only logged.
        return try {
            isConnectedThrowing()
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception has no message.
            logger.info(e.message ?: "call failed", e)
            false
        }
    }

    /**
     * @return true if the service is reachable.
     * @throws exception if the service is not reachable.
     */
    override fun isConnectedThrowing(): Boolean

    /**
     * Details describing the service, separate from the reachability checks above.
     */
    override fun serviceInfo(): ServiceInfo

    /**
     * Provides a unique ID for the service.
     *
     * @return the ID for the service.
     */
    override fun serviceId(): String
}
