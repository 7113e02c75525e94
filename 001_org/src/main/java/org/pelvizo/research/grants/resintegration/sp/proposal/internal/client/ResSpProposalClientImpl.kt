/*
 * Fetches development proposals over REST from the tenant's external system, and reports this
 * client's identity and connectivity. serviceUri() picks the base address from the tenant's
 * external system type. getProposal and isConnectedThrowing add their own paths to that base, so
 * both fail for PLATFORM tenants before any request is sent. getProposal asks the auth service for
 * a token on every call, while the health-check request goes out without one.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal.internal.client

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthService
import org.pelvizo.research.grants.resintegration.sp.proposal.ResSpProposal
import org.pelvizo.research.grants.resintegration.sp.proposal.ResSpProposalClient
import org.pelvizo.research.grants.resintegration.sp.proposal.SpProposalNumber
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.stereotype.Service
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.RestClient
import org.springframework.web.util.UriComponentsBuilder

/**
 * Implementation of {@link ResSpProposalClient}
 */
@Service
class ResSpProposalClientImpl(
    @Autowired private val restClientBuilder: RestClient.Builder,
    @Autowired private val resSpAuthService: ResSpAuthService,
    @Autowired private val tenancyService: TenancyService,
) : ResSpProposalClient {

    /** {@inheritDoc} */
    override fun getProposal(proposalNumber: SpProposalNumber): ResSpProposal? {
        val url: String = UriComponentsBuilder.fromUriString(
            serviceUri()
        )
            .path("/propdev/api/v2/development-proposals/${proposalNumber.value}")
            .build().toUriString()

        // Auth runs outside the try block, so any failure here reaches the caller even for a
        // missing proposal; the first destructured component's value becomes the bearer token.
        val token = resSpAuthService.authUser().component1().value

        try {
            // A fresh RestClient is built from the injected builder on each call, and the JSON
            // body is mapped onto ResSpProposal.
            return restClientBuilder.build()
                .get()
                .uri(url)
                .header(HttpHeaders.AUTHORIZATION, "Bearer $token")
                .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE)
                .retrieve()
                .body(ResSpProposal::class.java)
        } catch (ex: HttpClientErrorException.NotFound) {
            // Only a 404 is swallowed and turned into a null result; other client and server
            // errors propagate to the caller.
            logger.debug("Proposal ${proposalNumber.value} not found", ex)
        }
        // Reached only after a not-found response, or when the body itself is empty.
        return null
    }

    /** {@inheritDoc} */
    override fun serviceUri(): String {
        // The host depends on the tenant's external system; LOCAL and SP both resolve to the
        // tenant's external system host plus "/res".
        return when (tenancyService.externalSystemType) {
            TenancyService.ExternalSystem.LOCAL,
            TenancyService.ExternalSystem.SP -> "${tenancyService.getExternalSystemHost()}/res"

            // error() throws IllegalStateException, so every caller of serviceUri() fails for
            // PLATFORM tenants.
            TenancyService.ExternalSystem.PLATFORM -> error("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")
        }
    }

    /**
     * 4xx and 5xx responses throw from retrieve() instead of returning false, so false can only
     * come from other non-2xx statuses.
     */
    override fun isConnectedThrowing(): Boolean {
        val url: String = UriComponentsBuilder.fromUriString(
            serviceUri()
        )
            .path("/healthCheck/ebs")
            .build().toUriString()

        return restClientBuilder.build()
            .get()
            .uri(url)
            .retrieve()
            .toBodilessEntity().statusCode.is2xxSuccessful
    }

    /**
     * The uri argument calls serviceUri(), so building this info throws for PLATFORM tenants, and
     * connected is worked out each time it is built.
     */
    override fun serviceInfo(): ServiceInfo =
        ServiceInfo(
            id = serviceId(),
            name = "SP Proposal",
            connected = isConnected(),
            description = "This is the Pelvizo SP Proposal Service.",
            uri = serviceUri(),
            category = ServiceCategory.PELVIZO
        )

    /**
     * This constant also serves as the id in serviceInfo().
     */
    override fun serviceId(): String {
        return "SPPROPOSAL"
    }
}
