package org.pelvizo.research.grants.gg

import java.io.IOException
import java.net.URI

import org.pelvizo.research.grants.ws.WsdlFetcher
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

/**
 * Provides a handler to fetch the Application Web Services WSDL
 */
class ApplicationWebServicesWsdlFetcher(
    private val restTemplate: RestTemplate
): WsdlFetcher {
    /**
     * Fetches the Application Web Services WSDL from a hardcoded URL and returns a resource
     */
    override fun fetch(): Resource {
        // Downloads from a fixed URL on every call. A missing body throws an IOException with no
        // message. The returned InputStreamResource wraps a single stream, so it can be read only
        // once.
        return restTemplate.exchange(
            RequestEntity<Void>(HttpMethod.GET, URI("https://a.storyblok.brivonia.gov/f/21/x/7e7d318b69/applicantwebservices-v2-0_prod.wsdl")),
            Resource::class.java
        ).body?.inputStream?.let { InputStreamResource(it) } ?: throw IOException()
    }
}
