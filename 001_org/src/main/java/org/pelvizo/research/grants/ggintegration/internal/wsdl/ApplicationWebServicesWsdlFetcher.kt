/*
 * Downloads the application web services WSDL through the qualified RestTemplate. Once Spring has
 * injected the properties, it writes the WSDL to a file under the resources tree. fetch() yields
 * the document, and afterPropertiesSet() immediately copies a fresh fetch to disk.
 */
package org.pelvizo.research.grants.ggintegration.internal.wsdl

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI

import org.pelvizo.research.grants.sys.ws.WsdlFetcher
import org.springframework.beans.factory.InitializingBean
import org.springframework.beans.factory.annotation.Qualifier
import org.springframework.beans.factory.annotation.Value
import org.springframework.core.io.InputStreamResource
import org.springframework.core.io.Resource
import org.springframework.http.HttpMethod
import org.springframework.http.RequestEntity
import org.springframework.web.client.RestTemplate

internal class ApplicationWebServicesWsdlFetcher(
    @Qualifier("grantsGovRestTemplate") private val restTemplate: RestTemplate
) : WsdlFetcher, InitializingBean {
    /**
     * If the property is absent, this stays null and the relative path resolves against the
     * process working directory.
     */
    @Value("\${app.root-dir:#{null}}")
    private var rootDir: String? = null

    private val applicationWebWsdlRelativePath = "src/main/resources/wsdl/applicantwebservices-v2-0_prod.wsdl"

    /**
     * A missing response body raises a message-less IOException. The returned InputStreamResource
     * can be read only once, so call fetch again for another copy.
     */
    override fun fetch(): Resource =
        InputStreamResource(
            (
                restTemplate.exchange(
                    RequestEntity<Any>(
                        HttpMethod.GET,
                        URI("https://a.storyblok.brivonia.gov/f/21/x/7e7d318b69/applicantwebservices-v2-0_prod.wsdl")
                    ),
                    Resource::class.java
                ).body?.inputStream ?: throw IOException()
            )
        )

    // Stores the downloaded WSDL as a local file below the root directory
    override fun afterPropertiesSet() {
        // Example: rootDir "/srv/app" gives "/srv/app/src/main/resources/wsdl/…". Any existing
        // file is overwritten. The parent directories must already exist. Both streams close even
        // if the copy throws.
        fetch().inputStream.use { input ->
            FileOutputStream(
                File(
                    rootDir?.let { "$it/$applicationWebWsdlRelativePath" } ?: applicationWebWsdlRelativePath
                )
            ).use { output ->
                input.copyTo(output)
            }
        }
    }
}
