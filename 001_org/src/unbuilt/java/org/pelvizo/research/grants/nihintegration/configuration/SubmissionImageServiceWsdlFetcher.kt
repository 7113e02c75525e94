/*
 * Fetches the image service's stub WSDL with a GET through the given RestTemplate. The address is
 * a literal that does not follow the configured pelvizo.nih.sil.uri.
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

class SubmissionImageServiceWsdlFetcher(private val restTemplate: RestTemplate): WsdlFetcher {
    override fun fetch(): Resource {
        // The response stream is wrapped in an InputStreamResource, so callers can read it only
        // once. If the body or its stream is null, the call throws an IOException with no message.
        return restTemplate.exchange(
            RequestEntity<Resource>(
                HttpMethod.GET, URI("https://services.external.uat.era.nih.gov/sil/services/V2/SubmissionImageService?wsdl=SubmissionImageServiceStub.wsdl")
            ),
            Resource::class.java
        ).body?.inputStream?.let { InputStreamResource(it) } ?: throw IOException()
    }
}
