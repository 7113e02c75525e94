/*
 * Fetches the caller's institution from the platform over HTTP using their bearer token and caches
 * the result per token. It also reports the platform service's health and description. Every HTTP
 * call and serviceInfo resolve the base URI through serviceUri, which works only when the
 * tenancy's external system is the platform.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.client

import java.net.URI

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.authnintegration.AuthnBearerToken
import org.pelvizo.research.pdf.instintegration.sp.internal.model.ResSpInstitution
import org.pelvizo.research.pdf.sys.Open
import org.pelvizo.research.pdf.sys.service.ServiceCategory
import org.pelvizo.research.pdf.sys.service.ServiceInfo
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.cache.annotation.Cacheable
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException
import org.springframework.web.client.RestClient

@Open
@Service
class ResPlatformInstitutionRestClientImpl(
    @Autowired val restClientBuilder: RestClient.Builder,
    @Autowired private val tenancyService: TenancyService,
) : ResPlatformInstitutionRestClient, Logging {

    /**
     * Results are cached under the token, and sync makes concurrent callers with the same token
     * wait for one fetch instead of each calling the platform.
     */
    @Cacheable(cacheNames = ["platformInstitution"], key = "#token", sync = true)
    override fun institution(token: AuthnBearerToken): ResSpInstitution? {
        // Only a 401, 404 or 502 response becomes null. Other error statuses, connection failures
        // and the SP failure from serviceUri propagate as exceptions.
        try {
            return restClientBuilder
                .baseUrl(serviceUri())
                .build()
                .get()
                .uri("/api/v1/institution")
                .header("Authorization", "Bearer ${token.value}")
                .retrieve()
                .body(ResSpInstitution::class.java)
        } catch (unauthorized: HttpClientErrorException.Unauthorized) {
            logger.debug("Unauthorized request to Core Institution", unauthorized)
            return null
        } catch (notFound: HttpClientErrorException.NotFound) {
            logger.debug("Institution not found", notFound)
            return null
        } catch (badGateway: HttpServerErrorException.BadGateway) {
            logger.debug("Institution not found", badGateway)
            return null
        }
    }

    /**
     * Under SP this throws IllegalStateException via error, so any method that needs the URI fails
     * for SP tenancies.
     */
    override fun serviceUri(): URI = when (tenancyService.externalSystemType) {
        TenancyService.ExternalSystem.SP ->
            error("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")

        TenancyService.ExternalSystem.PLATFORM ->
            tenancyService.externalSystemHost.toURI()
    }

    /**
     * The health request sends no Authorization header and yields true only for a 2xx status.
     */
    override fun isConnectedThrowing() =
        restClientBuilder
            .baseUrl(serviceUri())
            .build()
            .get()
            .uri("/api/v1/auth/health")
            .retrieve()
            .toBodilessEntity()
            .statusCode
            .is2xxSuccessful

    override fun serviceInfo() = ServiceInfo(
        serviceId = serviceId(),
        serviceName = "Platform Institution",
        isConnected = isConnected(),
        serviceDescription = "This is the Pelvizo Platform Institution Service.",
        serviceUri = serviceUri(),
        serviceCategory = ServiceCategory.PELVIZO
    )

    /**
     * Fixed identifier returned by serviceId and placed in serviceInfo.
     */
    override fun serviceId() = "PLTINST"
}
