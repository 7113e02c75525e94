/*
 * Holds a service's identity, connection state, address and category for query results.
 */
package org.pelvizo.research.grants.ws

data class ServiceInfo(
    val id: String,
    val name: String,
    val connected: Boolean,
    val description: String,
    val uri: String,
    val category: ServiceCategory
)
