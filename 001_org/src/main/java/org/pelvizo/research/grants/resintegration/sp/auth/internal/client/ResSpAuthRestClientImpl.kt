/*
 * Calls the tenant's core authorization service over HTTP to turn a bearer token into its user and
 * to check the service's health. Every URL starts from serviceUri, which reads the external system
 * type from TenancyService at call time, so results depend on the current tenancy state. current
 * caches its result per token and turns a 401 into null. The filter service reads that null as its
 * signal to deny the request.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthUser
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.cache.annotation.Cacheable
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient
import org.springframework.web.util.UriComponentsBuilder

@Service
@Open
class ResSpAuthRestClientImpl(
    @Autowired
    val restClientBuilder: RestClient.Builder,
    @Autowired
    private val tenancyService: TenancyService
): ResSpAuthRestClient, Logging {

    /**
     * With sync = true, concurrent lookups for the same token wait on a single HTTP call instead
     * of each calling out. Later calls with an equal token are answered from the spAuthUser cache.
     */
    @Cacheable(cacheNames = ["spAuthUser"], key = "#token", sync = true)
    override fun current(token: SpAuthBearerToken): ResSpAuthUser? =
        UriComponentsBuilder.fromUriString(serviceUri())
            .path("/api/v1/users/current")
            .build().toUriString().let { currentUrl ->
                return try {
                    // A new RestClient is built from the shared builder on every call. The token
                    // is sent as "Bearer <value>" and the response body is mapped to
                    // ResSpAuthUser.
                    restClientBuilder.build().get()
                        .uri(currentUrl)
                        .header("Authorization", "Bearer ${token.value}")
                        .retrieve()
                        .body(ResSpAuthUser::class.java)
                } catch (notAuthorized: HttpClientErrorException.Unauthorized) {
                    // Only 401 is mapped to null, so callers treat it as "no user". Other 4xx
                    // statuses, server errors and I/O failures still throw out of current.
                    logger.debug("Unauthorized request to Core Auth", notAuthorized)
                    null
                }
            }

    /**
     * SP and LOCAL both point at the tenant's external system host; PLATFORM throws IllegalStateException, so every
     * method that builds a URL fails there too.
     */
    override fun serviceUri(): String =
        when (tenancyService.externalSystemType) {
            TenancyService.ExternalSystem.SP -> tenancyService.getExternalSystemHost()
            TenancyService.ExternalSystem.LOCAL -> tenancyService.getExternalSystemHost()
            TenancyService.ExternalSystem.PLATFORM -> error("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")
        }

    override fun isConnectedThrowing(): Boolean {
        val healthUrl = UriComponentsBuilder.fromUriString(serviceUri())
            .path("/cor/main/api/v1/health/integrity")
            .build().toUriString()

        // By default retrieve() throws on 4xx and 5xx. So this returns false only for a non-2xx
        // status that is not an error, such as a 3xx, and other failures surface as exceptions.
        return restClientBuilder.build().get().uri(healthUrl)
            .retrieve().toBodilessEntity().statusCode.is2xxSuccessful
    }

    /**
     * Each invocation calls isConnected and serviceUri, so building the info needs a tenant whose
     * type is not PLATFORM.
     */
    override fun serviceInfo(): ServiceInfo = ServiceInfo(
        serviceId(),
        "SP Core Auth",
        isConnected(),
        "This is the Pelvizo SP Core Auth Service.",
        serviceUri(),
        ServiceCategory.PELVIZO
    )

    override fun serviceId(): String = "SPCOREAUTH"
}
