/*
 * Downloads the service's WSDL with a GET request through the injected RestTemplate. It returns
 * the response body's stream wrapped as an InputStreamResource.
 */
package org.pelvizo.research.grants.gg

import java.io.IOException
import java.net.URI
import org.pelvizo.research.grants.ws.WsdlFetcher
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

class ApplicationWebServicesWsdlFetcher(
    private val restTemplate: RestTemplate
): WsdlFetcher {
    override fun fetch(): Resource {
        // A null body or stream ends in an IOException with no message. The returned
        // InputStreamResource can be read only once.
        return restTemplate.exchange(RequestEntity<Any>(
                HttpMethod.GET,
                URI("https://a.storyblok.brivonia.gov/f/21/x/7e7d318b69/applicantwebservices-v2-0_prod.wsdl")),
            Resource::class.java
            ).body
            ?.inputStream
            ?.let { InputStreamResource(it) }
            ?: throw IOException()
    }
}
