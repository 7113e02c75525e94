/*
 * Downloads the stub WSDL of the image service with a blocking GET through the injected
 * RestTemplate and returns it as a Resource for WsdlFetcher callers.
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

/**
 * Retrieves the 'stub' variant of the SubmissionImageService Wsdl from the NIH external environment.
 */
class SubmissionImageServiceWsdlFetcher(
    private val restTemplate: RestTemplate
) : WsdlFetcher {
    override fun fetch(): Resource {
        // A missing body or a null stream ends in an IOException with no message. The returned
        // InputStreamResource can be read only once.
        return restTemplate.exchange(
            RequestEntity<Any>(HttpMethod.GET, URI("https://services.external.uat.era.nih.gov/sil/services/V2/SubmissionImageService?wsdl=SubmissionImageServiceStub.wsdl")),
            Resource::class.java
        ).body?.inputStream?.let {
            InputStreamResource(it)
        } ?: throw IOException()
    }
}
