package org.pelvizo.research.pdf.instintegration.sp.internal.client

import java.net.URI

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.authnintegration.AuthnBearerToken
import org.pelvizo.research.pdf.instintegration.sp.internal.model.ResSpInstitution
import org.pelvizo.research.pdf.sys.Open
import org.pelvizo.research.pdf.sys.service.ServiceCategory
import org.pelvizo.research.pdf.sys.service.ServiceInfo
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.cache.annotation.Cacheable
import org.springframework.http.HttpHeaders
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException
import org.springframework.web.client.RestClient

@Service
@Open
/**
 * Concrete implementation of the [ResSpInstitutionRestClient] service
 * Uses the Spring [RestClient] to make API calls.
 */
class ResSpInstitutionRestClientImpl(
    @Autowired val restClientBuilder: RestClient.Builder,
    @Autowired private val tenancyService: TenancyService
) : ResSpInstitutionRestClient, Logging {

    /**
     * Returns a cached [ResSpInstitution]
     * Returns null if the provided system to system token is unauthorized or the institution is not found
     * @return The Pelvizo SP [ResSpInstitution]
     */
    @Cacheable("spInstitution", key = "#token", sync = true)
    override fun institution(token: AuthnBearerToken): ResSpInstitution? =
        try {
            // The base URL is resolved on every call, so a PLATFORM tenancy throws
            // IllegalStateException here and that exception is not caught below; only the three
            // HTTP statuses map to null.
            restClientBuilder
                .baseUrl(serviceUri())
                .build()
                .get()
                .uri("/api/v1/institution")
                .header(HttpHeaders.AUTHORIZATION, "Bearer ${token.value}")
                .retrieve()
                .body(ResSpInstitution::class.java)
        } catch (ex: HttpClientErrorException.Unauthorized) {
            // Null results are cached too under the same token key, so a rejected token keeps
            // yielding null until the cache entry is evicted.
            logger.debug("Unauthorized request to Core Institution", ex)
            null
        } catch (ex: HttpClientErrorException.NotFound) {
            logger.debug("Institution not found", ex)
            null
        } catch (ex: HttpServerErrorException.BadGateway) {
            logger.debug("Institution not found", ex)
            null
        }

    /**
     * Returns the Pelvizo SP service uri for the configured external system type
     * @throws IllegalStateException if the external system type is not supported
     * @return The [URI] to Core Institution
     */
    override fun serviceUri(): URI = when (tenancyService.externalSystemType) {
        // Only SP tenancy has a host for this service, so every request and health check depends
        // on this branch.
        ExternalSystem.SP -> tenancyService.externalSystemHost.toURI()
        ExternalSystem.PLATFORM -> throw IllegalStateException("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")
    }

    /**
     * @throws HttpClientErrorException If not able to communicate with the service
     * @throws HttpServerErrorException If not able to communicate with the service
     * @return true if a 2xx code is returned from the health check endpoint
     */
    override fun isConnectedThrowing(): Boolean =
        restClientBuilder.baseUrl(serviceUri()).build()
            .get()
            .uri("/cor/main/api/v1/health/integrity")
            .retrieve()
            .toBodilessEntity()
            .statusCode
            .is2xxSuccessful

    /**
     * isConnected() performs a live health request, so building this info always costs a network
     * round trip.
     */
    override fun serviceInfo(): ServiceInfo =
        ServiceInfo(
            serviceId(),
            "SP Institution",
            isConnected(),
            "This is the Pelvizo SP Institution Service.",
            serviceUri(),
            ServiceCategory.PELVIZO
        )

    override fun serviceId(): String = "SPINST"
}
