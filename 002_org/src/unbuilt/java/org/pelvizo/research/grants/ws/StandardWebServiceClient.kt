/*
 * Defines what each client exposes for listings, id lookups and health checks.
 */
package org.pelvizo.research.grants.ws

interface StandardWebServiceClient {
    fun serviceUri(): String
    fun isConnected(): Boolean
    fun isConnectedThrowing(): Boolean
    fun serviceInfo(): ServiceInfo
    fun serviceId(): String
}
