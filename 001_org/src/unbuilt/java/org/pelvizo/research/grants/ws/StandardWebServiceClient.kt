package org.pelvizo.research.grants.ws

/**
 * The interface for NIH-specific Web Service Clients.
 */
interface StandardWebServiceClient {
    /**
     * Must not throw; failures are reported as false instead.
     */
    fun isConnected(): Boolean

    fun isConnectedThrowing(): Boolean
}
