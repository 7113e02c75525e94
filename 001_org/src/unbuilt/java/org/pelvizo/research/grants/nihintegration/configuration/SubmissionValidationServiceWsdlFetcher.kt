/*
 * Fetches the submission validation service's WSDL from a fixed URL with one GET through the given
 * RestTemplate. It returns the response body as a stream-backed resource and throws IOException
 * when there is no body.
 */
package org.pelvizo.research.grants.nihintegration.configuration

import java.io.IOException
import java.net.URI

import org.pelvizo.research.grants.sys.ws.WsdlFetcher
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

class SubmissionValidationServiceWsdlFetcher(private val restTemplate: RestTemplate) : WsdlFetcher {

    override fun fetch(): Resource {
        val wsdlResponse =
            restTemplate.exchange(
                RequestEntity(
                    HttpMethod.GET,
                    URI("https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService?wsdl")
                ),
                Resource::class.java
            )

        val body = wsdlResponse.body

        // An InputStreamResource can be read only once, so callers get a single pass over the WSDL
        // stream.
        return body?.inputStream?.let {
            InputStreamResource(it)
        } ?: throw IOException()
    }
}
