/*
 * Fetches the validation service WSDL with a blocking GET through the injected RestTemplate and
 * returns it as a single-use InputStreamResource.
 */
package org.pelvizo.research.grants.nih

import java.io.IOException
import java.net.URI
import org.pelvizo.research.grants.ws.WsdlFetcher
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

class SubmissionValidationServiceWsdlFetcher(
    private val restTemplate: RestTemplate
) : WsdlFetcher {
    override fun fetch(): Resource {
        return restTemplate.exchange(
            RequestEntity<Any>(HttpMethod.GET, URI("https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService?wsdl")),
            Resource::class.java
        ).body?.inputStream?.let {
            InputStreamResource(it)
        } ?: throw IOException()

    }
}
