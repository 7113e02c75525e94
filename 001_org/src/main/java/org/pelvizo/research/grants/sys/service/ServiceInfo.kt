/*
 * Immutable value holding an external service's identity, connection flag, address and category.
 */
package org.pelvizo.research.grants.sys.service

data class ServiceInfo(
    val id: String,
    val name: String,
    val connected: Boolean,
    val description: String,
    val uri: String,
    val category: ServiceCategory,
)
