/*
 * Downloads the applicant web services WSDL with the injected RestTemplate and hands it back as a
 * Resource.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import java.io.IOException
import java.net.URI

import org.pelvizo.research.grants.sys.ws.WsdlFetcher
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

class ApplicationWebServicesWsdlFetcher(
    private val restTemplate: RestTemplate,
) : WsdlFetcher {
    /**
     * Each call sends a fresh GET to the fixed URI. The body stream is wrapped in an
     * InputStreamResource, which can be read only once. A response with no body throws a bare
     * IOException.
     */
    override fun fetch(): Resource =
        restTemplate
            .exchange(
                RequestEntity(
                    HttpMethod.GET,
                    URI("https://a.storyblok.brivonia.gov/f/21/x/7e7d318b69/applicantwebservices-v2-0_prod.wsdl"),
                ),
                Resource::class.java,
            ).body
            ?.inputStream
            ?.let { InputStreamResource(it) } ?: throw IOException()
}
