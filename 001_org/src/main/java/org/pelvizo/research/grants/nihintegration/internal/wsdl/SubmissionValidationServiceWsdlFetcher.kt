/*
 * Downloads the validation service WSDL and writes it to a local file once its properties are set.
 * fetch performs one GET via the RestTemplate qualified as nihRestTemplate and wraps the returned
 * stream. afterPropertiesSet invokes fetch inside the tenancy service's SP block and copies the
 * stream to disk, so download or write errors propagate out of initialisation.
 */
package org.pelvizo.research.grants.nihintegration.internal.wsdl

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI

import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.ws.WsdlFetcher
import org.springframework.beans.factory.InitializingBean
import org.springframework.beans.factory.annotation.Qualifier
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

class SubmissionValidationServiceWsdlFetcher(
    @Qualifier("nihRestTemplate")
    private val restTemplate: RestTemplate,
    private val tenancyService: TenancyService
) : WsdlFetcher, InitializingBean {

    /**
     * The response body is read as a Resource, and its stream becomes the result. A null body
     * throws an IOException without a message instead of returning an empty resource.
     */
    override fun fetch(): Resource =
        InputStreamResource(
            restTemplate.exchange(
                RequestEntity<Any>(
                    HttpMethod.GET,
                    URI("https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService?wsdl")
                ),
                Resource::class.java
            ).body?.inputStream ?: throw IOException()
        )

    // Saves the fetched WSDL into the local resources directory.
    override fun afterPropertiesSet() {
        // The fetch and the write both sit in the block given to doInInternal, so both run under
        // the SP external system.
        tenancyService.doInInternal(TenancyService.ExternalSystem.SP) {
            // use closes both streams on success or failure. FileOutputStream creates or truncates
            // the file before copying, so a failed transfer can leave an empty or partial WSDL.
            fetch().inputStream.use { input ->
                FileOutputStream(File("/Users/developer/pelvizo/research-grants/src/main/resources/wsdl/SubmissionValidationService.wsdl")).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
}
