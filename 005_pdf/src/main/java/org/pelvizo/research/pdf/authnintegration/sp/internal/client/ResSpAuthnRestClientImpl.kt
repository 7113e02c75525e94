/*
 * Fetches the signed-in user from the SP core auth service and reports that service's health and
 * metadata. The host comes from the tenancy service on every call, and a PLATFORM tenancy makes
 * each remote operation throw. Results of current are cached per token, so repeated requests with
 * the same token reach the service once.
 */
package org.pelvizo.research.pdf.authnintegration.sp.internal.client

import java.net.URI

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken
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
class ResSpAuthnRestClientImpl(
    @Autowired val restClientBuilder: RestClient.Builder,
    @Autowired private val tenancyService: TenancyService
) : ResSpAuthnRestClient, Logging {

    /**
     * sync=true makes concurrent cache misses for one token wait on a single remote call instead
     * of each calling out.
     */
    @Cacheable(cacheNames = ["spAuthnUser"], key= "#token", sync=true)
    override fun current(token: SpAuthnBearerToken): ResSpAuthnUser? {
        return try {
           // Sends a GET with the token as a bearer header and maps the JSON body to the user
           // type.
           restClientBuilder.baseUrl(serviceUri()).build().get()
                .uri("/api/v1/users/current")
                .header("Authorization", "Bearer ${token.value}")
                .retrieve()
                .body(ResSpAuthnUser::class.java)
        } catch (e: HttpClientErrorException.Unauthorized) {
            // Only a 401 becomes null; other client or server errors propagate to the caller.
            logger.debug("Unauthorized request to Core Auth", e)
            null
        }
    }

    override fun serviceUri(): URI {
        //should throw exception for platform run
        return when (this.tenancyService.externalSystemType) {
            TenancyService.ExternalSystem.SP -> this.tenancyService.externalSystemHost.toURI()
            // Because serviceUri is called first in current, the health check, serviceInfo and
            // redirectToLoginUrl, all of them fail with this exception under PLATFORM.
            TenancyService.ExternalSystem.PLATFORM -> throw IllegalStateException("${this::class.simpleName} is not supported in ${this.tenancyService.externalSystemType}")
        }
    }

    override fun serviceId(): String {
        return "SPCOREAUTH"
    }

    override fun isConnectedThrowing(): Boolean {
        // True only for a 2xx status; by default retrieve throws on 4xx and 5xx, so failures
        // surface as exceptions here.
        return restClientBuilder.baseUrl(serviceUri()).build().get()
            .uri("/cor/main/api/v1/health/integrity")
            .retrieve()
            .toBodilessEntity().statusCode.is2xxSuccessful
    }

    override fun serviceInfo(): ServiceInfo {
        // Calls isConnected and serviceUri, so building the info performs a live health request.
        return ServiceInfo(
            serviceId(),
            "SP Core Auth",
            this.isConnected(),
            "This is the Pelvizo SP Core Auth Service.",
            serviceUri(),
            ServiceCategory.PELVIZO
        )
    }

}
