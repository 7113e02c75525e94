/*
 * Downloads the service's WSDL with a GET through the injected RestTemplate, which
 * NihConfiguration builds with the "nih" SSL bundle, and returns it as a Resource.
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

class SubmissionAgencyDataServiceWsdlFetcher(private val restTemplate: RestTemplate): WsdlFetcher {
    /**
     * An absent body or stream ends in an IOException with no message. The returned
     * InputStreamResource wraps a stream that can be read only once.
     */
    override fun fetch(): Resource =
        restTemplate.exchange(
            RequestEntity<Resource>(
                HttpMethod.GET,
                URI("https://services.external.uat.era.nih.gov/eraexchange/services/SubmissionAgencyDataService?wsdl"),
            ),
            Resource::class.java
        ).body?.inputStream?.let {
            InputStreamResource(it)
        } ?: throw IOException()
}
