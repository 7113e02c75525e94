/*
 * Answers GraphQL queries over the injected web service clients, listing the service info of each
 * or looking one up by id.
 */
package org.pelvizo.research.grants.services

import org.pelvizo.research.grants.ws.ServiceInfo
import org.pelvizo.research.grants.ws.StandardWebServiceClient
import org.springframework.graphql.data.method.annotation.Argument
import org.springframework.graphql.data.method.annotation.QueryMapping
import org.springframework.stereotype.Controller

@Controller
class ServiceController(
    private val webServiceClients: List<StandardWebServiceClient>
) {
    @QueryMapping
    fun services(): List<ServiceInfo> = webServiceClients.map { it.serviceInfo() }

    /**
     * Returns the info of the first client whose id matches, or null when none match.
     */
    @QueryMapping
    fun serviceById(@Argument id: String): ServiceInfo? = webServiceClients.find { it.serviceId() == id }?.serviceInfo()
}
