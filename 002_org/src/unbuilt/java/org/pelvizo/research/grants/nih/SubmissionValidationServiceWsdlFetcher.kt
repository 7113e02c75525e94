/*
 * downloads the submission validation service WSDL with one GET through the supplied RestTemplate
 * and returns it as a Resource.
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
 * this class implements the submission validation service wsdl fetcher
 */
class SubmissionValidationServiceWsdlFetcher(
    private val restTemplate: RestTemplate
) : WsdlFetcher {

    /**
     * the body's stream is wrapped in an InputStreamResource, which can be read only once; a
     * missing body or stream raises an IOException with no message.
     */
    override fun fetch(): Resource = restTemplate.exchange(
        RequestEntity<Void?>(
            HttpMethod.GET, URI(
                "https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService?wsdl"
            )
        ),
        Resource::class.java
    ).body?.let { it.inputStream?.let { InputStreamResource(it) } } ?: throw IOException()
}
