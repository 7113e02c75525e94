/*
 * Calls the remote auth service over HTTP. current turns a bearer token into an AuthUser through
 * the users/current endpoint, isConnectedThrowing checks a health endpoint, and serviceInfo
 * bundles the fixed id, name, description and base URI for reporting. Each request URL is
 * serviceUri plus a path, and each call builds a fresh RestClient from the injected builder.
 */
package org.pelvizo.research.grants.sys.authintegration.internal.client

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.authintegration.AuthRestClient
import org.pelvizo.research.grants.sys.authintegration.AuthUser
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.springframework.cache.annotation.Cacheable
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient
import org.springframework.web.util.UriComponentsBuilder

@Open
class AuthRestClientImpl(val restClientBuilder: RestClient.Builder) : AuthRestClient, Logging {

    /**
     * Results are cached per token in the authUser cache. Because sync is set, concurrent lookups
     * of the same token wait on one remote call instead of each making their own.
     */
    @Cacheable("authUser", key = "#token", sync = true)
    override fun current(token: String): AuthUser? {
        val currentUrl = UriComponentsBuilder.fromUriString(serviceUri())
            .path("/api/v1/users/current")
            .build()
            .toUriString()

        // A 401 reply becomes null, so callers treat a rejected token as having no user. retrieve
        // raises other 4xx and 5xx statuses as exceptions, and those pass out to the caller.
        return try {
            restClientBuilder.build()
                .get()
                .uri(currentUrl)
                .header("Authorization", "Bearer $token")
                .retrieve()
                .body(AuthUser::class.java)
        } catch (ex: HttpClientErrorException.Unauthorized) {
            logger.debug("Unauthorized request to Core Auth", ex)
            null
        }
    }

    override fun serviceUri(): String =
        "https://tenant-tst.example"

    override fun isConnectedThrowing(): Boolean {
        val healthUrl = UriComponentsBuilder.fromUriString(serviceUri())
            .path("/cor/main/api/v1/health/integrity")
            .build()
            .toUriString()

        // retrieve throws on 4xx and 5xx replies, so those statuses surface as exceptions rather
        // than as false.
        return restClientBuilder.build()
            .get()
            .uri(healthUrl)
            .retrieve()
            .toBodilessEntity()
            .statusCode
            .is2xxSuccessful
    }

    override fun serviceInfo(): ServiceInfo =
        ServiceInfo(
            serviceId(),
            "Core Auth",
            isConnected(),
            "This is the Pelvizo Core Auth Service.",
            serviceUri(),
            ServiceCategory.PELVIZO
        )

    override fun serviceId(): String =
        "COREAUTH"
}
