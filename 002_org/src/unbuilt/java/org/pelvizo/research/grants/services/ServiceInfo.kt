/*
 * Value that a StandardWebServiceClient returns to describe itself over GraphQL.
 */
package org.pelvizo.research.grants.services

data class ServiceInfo(
    val id: String,
    val name: String,
    val connected: Boolean,
    val description: String,
    val uri: String,
    val category: ServiceCategory
)
