/*
 * Serves two GraphQL queries over every StandardWebServiceClient bean Spring injects. One lists
 * all their ServiceInfo values in list order, and the other looks one up by id.
 */
package org.pelvizo.research.grants.services

import org.springframework.graphql.data.method.annotation.Argument
import org.springframework.graphql.data.method.annotation.QueryMapping
import org.springframework.stereotype.Controller

@Deprecated("This controller will be removed in favor of a REST based approach")
@Controller
class LegacyServiceController (
    private val webServiceClients: List<StandardWebServiceClient>
){

    @QueryMapping
    fun services() : List<ServiceInfo> {

        return webServiceClients.map {
            it.serviceInfo()
        }
    }

    @QueryMapping
    fun serviceById(@Argument id:String) : ServiceInfo? {
        // With duplicate ids, the first client in list order wins; returns null when no id
        // matches.
        return webServiceClients.firstOrNull { it.serviceId() == id }?.serviceInfo()
    }


}
