/*
 * Looks up the platform user behind a bearer token by calling the auth service's current-user
 * endpoint, and reports that service's id, host and health through the shared external-service
 * contract. Every URL is built from serviceUri(), which reads the tenant's external system type on
 * each call rather than caching it. current() is cached per token, and sync lets only one thread
 * compute a missing entry, so concurrent lookups for the same token make one remote call.
 */
package org.pelvizo.research.grants.resintegration.platform.auth.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthUser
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

@Open
@Service
class ResPlatformAuthRestClientImpl(
    @Autowired val restClientBuilder: RestClient.Builder,
    @Autowired private val tenancyService: TenancyService
) : ResPlatformAuthRestClient, Logging {
    /**
     * The token object itself is the cache key, so cache hits depend on how
     * PlatformAuthBearerToken compares for equality.
     */
    @Cacheable(cacheNames = ["platformAuthUser"], key = "#token", sync = true)
    override fun current(token: PlatformAuthBearerToken): ResPlatformAuthUser? {
        return UriComponentsBuilder.fromUriString(serviceUri())
            .path("/api/v1/users/current").build().toUriString().let { currentUrl ->
                try {
                    // A new RestClient is built from the injected builder on every call. Only a
                    // 401 becomes null; other error statuses and connection failures propagate to
                    // the caller.
                    restClientBuilder.build().get()
                        .uri(currentUrl)
                        .header("Authorization", "Bearer ${token.value}")
                        .retrieve().body(ResPlatformAuthUser::class.java)
                }
                catch (ex: HttpClientErrorException.Unauthorized) {
                    logger.debug("Unauthorized request to Core Auth", ex)
                    null
                }
            }
    }

    /**
     * Because serviceInfo() and isConnectedThrowing() both call this, they also throw for SP
     * tenants.
     */
    override fun serviceUri(): String {
        // SP tenants have no platform auth service, so every call that needs this URI fails fast
        // there. LOCAL and PLATFORM both use the tenant's external system host.
        return when (tenancyService.externalSystemType) {
            TenancyService.ExternalSystem.SP -> throw IllegalStateException(
                "${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}"
            )
            TenancyService.ExternalSystem.LOCAL -> tenancyService.getExternalSystemHost()
            TenancyService.ExternalSystem.PLATFORM -> tenancyService.getExternalSystemHost()
        }
    }

    override fun serviceId() = "PLTCOREAUTH"

    /**
     * RestClient's retrieve() raises an exception on 4xx and 5xx responses by default, so in
     * practice this returns true or throws.
     */
    override fun isConnectedThrowing(): Boolean {
        val healthUrl = UriComponentsBuilder.fromUriString(serviceUri())
            .path("/api/v1/auth/health").build().toUriString()
        return restClientBuilder.build().get()
            .uri(healthUrl)
            .retrieve().toBodilessEntity().statusCode.is2xxSuccessful
    }

    /**
     * connected triggers a live check each time this is built, and uri throws wherever
     * serviceUri() does.
     */
    override fun serviceInfo() = ServiceInfo(
        id = serviceId(),
        name = "Platform Core Auth",
        connected = isConnected(),
        description = "This is the Pelvizo Platform Core Auth Service.",
        uri = serviceUri(),
        category = ServiceCategory.PELVIZO
    )
}
