/*
 * Contract each external service client meets for health checks and GraphQL listing.
 */
package org.pelvizo.research.grants.services

interface StandardWebServiceClient {

    fun serviceUri(): String
    fun isConnected(): Boolean
    fun isConnectedThrowing(): Boolean
    fun serviceInfo() : ServiceInfo
    fun serviceId() : String


}
