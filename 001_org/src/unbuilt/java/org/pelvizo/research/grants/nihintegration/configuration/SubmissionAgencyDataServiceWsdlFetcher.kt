/*
 * Downloads the agency data service WSDL with a GET through the given RestTemplate and returns it
 * as a Resource. The address is written out as a literal here and is separate from the endpoint
 * URI property read in NihConfiguration.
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

class SubmissionAgencyDataServiceWsdlFetcher(private val restTemplate: RestTemplate): WsdlFetcher {
    override fun fetch(): Resource {
        // The live response stream is wrapped in an InputStreamResource, which can be read only
        // once. A missing body or missing stream ends in an IOException with no message.
        return restTemplate.exchange(
            RequestEntity<Resource>(
                HttpMethod.GET, URI("https://services.external.uat.era.nih.gov/eraexchange/services/SubmissionAgencyDataService?wsdl")
            ),
            Resource::class.java
        ).body?.inputStream?.let { InputStreamResource(it) } ?: throw IOException()
    }
}
