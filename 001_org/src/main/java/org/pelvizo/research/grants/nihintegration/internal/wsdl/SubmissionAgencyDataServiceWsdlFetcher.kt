/*
 * Downloads the agency data service WSDL and writes it to a local file once its properties are
 * set. fetch sends one GET through the RestTemplate qualified as nihRestTemplate and wraps the
 * response stream. afterPropertiesSet runs fetch inside the tenancy service's SP block and copies
 * the stream to disk, so any error from the download or the write propagates out of
 * initialisation.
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

class SubmissionAgencyDataServiceWsdlFetcher(
    @Qualifier("nihRestTemplate")
    private val restTemplate: RestTemplate,
    private val tenancyService: TenancyService
) : WsdlFetcher, InitializingBean {

    /**
     * The body is requested as a Resource, and only its stream is kept. A null body throws an
     * IOException with no message instead of yielding an empty resource.
     */
    override fun fetch(): Resource =
        InputStreamResource(
            restTemplate.exchange(
                RequestEntity<Any>(
                    HttpMethod.GET,
                    URI("https://services.external.uat.era.nih.gov/eraexchange/services/SubmissionAgencyDataService?wsdl")
                ),
                Resource::class.java
            ).body?.inputStream ?: throw IOException()
        )

    // Saves the fetched WSDL into the local resources directory.
    override fun afterPropertiesSet() {
        // Both the fetch and the file write run inside the block handed to doInInternal, so they
        // happen under the SP external system.
        tenancyService.doInInternal(TenancyService.ExternalSystem.SP) {
            // use closes both streams even if copyTo throws. The FileOutputStream creates or
            // truncates the target before any bytes arrive, so a failed copy can leave the file
            // empty or partial.
            fetch().inputStream.use { input ->
                FileOutputStream(File("/Users/developer/pelvizo/research-grants/src/main/resources/wsdl/SubmissionAgencyDataService.wsdl")).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
}
