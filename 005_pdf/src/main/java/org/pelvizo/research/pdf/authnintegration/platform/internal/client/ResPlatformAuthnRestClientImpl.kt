/*
 * Resolves a bearer token to a Core Auth user and checks the service's health over HTTP, with the
 * base URI taken from the tenancy settings. current() and isConnectedThrowing() each set the base
 * URL on the injected builder and build a new client per call. serviceUri() is used by every call,
 * so under the SP system type they all throw.
 */
package org.pelvizo.research.pdf.authnintegration.platform.internal.client

import java.net.URI

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser
import org.pelvizo.research.pdf.sys.Open
import org.pelvizo.research.pdf.sys.service.ServiceCategory
import org.pelvizo.research.pdf.sys.service.ServiceInfo
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.cache.annotation.Cacheable
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient

@Service
@Open
class ResPlatformAuthnRestClientImpl(
    @Autowired
    val restClientBuilder: RestClient.Builder,
    @Autowired
    private val tenancyService: TenancyService,
): ResPlatformAuthnRestClient, Logging {

    /**
     * Results are cached per token; sync = true makes concurrent callers with the same token wait
     * for a single lookup instead of each calling Core Auth.
     */
    @Cacheable(cacheNames = ["platformAuthnUser"], key = "#token", sync = true)
    override fun current(token: PlatformAuthnBearerToken) : ResPlatformAuthnUser? =
        try {
            restClientBuilder.baseUrl(serviceUri())
                .build()
                .get()
                .uri("/api/v1/users/current")
                .header("Authorization", "Bearer ${token.value}")
                .retrieve()
                .body(ResPlatformAuthnUser::class.java)
        }
        catch(ex: HttpClientErrorException.Unauthorized) {
            // Only a 401 becomes null (an invalid token); any other client or server error
            // propagates to the caller.
            logger.debug("Unauthorized request to Core Auth", ex)
            null
        }

    override fun serviceUri(): URI = when(tenancyService.externalSystemType) {
        // error() throws IllegalStateException, so current(), the health check and serviceInfo()
        // all fail for an SP tenancy.
        TenancyService.ExternalSystem.SP -> error("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")
        TenancyService.ExternalSystem.PLATFORM -> tenancyService.externalSystemHost.toURI()
    }

    /**
     * RestClient's retrieve() throws by default on 4xx or 5xx responses, so an unhealthy service
     * usually surfaces as an exception rather than false.
     */
    override fun isConnectedThrowing(): Boolean = restClientBuilder.baseUrl(serviceUri())
        .build()
        .get()
        .uri("/api/v1/auth/health")
        .retrieve()
        .toBodilessEntity()
        .statusCode
        .is2xxSuccessful
    override fun serviceId(): String = "PLTCOREAUTH"
    override fun serviceInfo() = ServiceInfo(serviceId(), "Platform Core Auth", isConnected(), "This is the Pelvizo Platform Core Auth Service.", serviceUri(), ServiceCategory.PELVIZO)
}
