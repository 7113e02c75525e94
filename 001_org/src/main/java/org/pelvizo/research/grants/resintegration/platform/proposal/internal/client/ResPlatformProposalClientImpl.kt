/*
 * Fetches proposal documents from an external GraphQL endpoint and checks that endpoint's health
 * for service listings. Each query resolves the URL from the tenancy's external system type,
 * builds a new Apollo client carrying a bearer token, and blocks the caller until the response
 * arrives. Proposal lookups use the token from user authentication, while the health check uses a
 * system-to-system token.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal.internal.client

import com.apollographql.apollo.ApolloClient
import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthService
import org.pelvizo.research.grants.resintegration.platform.proposal.GRANTS_fetch_proposalQuery
import org.pelvizo.research.grants.resintegration.platform.proposal.GRANTS_healthQuery
import org.pelvizo.research.grants.resintegration.platform.proposal.ResPlatformProposalClient
import org.pelvizo.research.grants.sys.service.ServiceCategory
import org.pelvizo.research.grants.sys.service.ServiceInfo
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService.ExternalSystem
import kotlinx.coroutines.runBlocking
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class ResPlatformProposalClientImpl(
    @Autowired private val resPlatformAuthService: ResPlatformAuthService,
    @Autowired private val tenancyService: TenancyService,
) : ResPlatformProposalClient {

    override fun getProposal(id: String): GRANTS_fetch_proposalQuery.Document? {
        // Takes the first component of the user authentication result; the cast throws
        // ClassCastException if that component is not a PlatformAuthBearerToken.
        val bearerToken = resPlatformAuthService.authUser().component1() as PlatformAuthBearerToken

        val client = ApolloClient.Builder()
            .serverUrl(serviceUri())
            .addHttpHeader("Authorization", "Bearer ${bearerToken.value}")
            .build()

        // runBlocking holds the calling thread until the query completes; when the response
        // carries no data, null is returned.
        val response = runBlocking { client.query(GRANTS_fetch_proposalQuery(id)).execute() }
        return response.data?.document
    }

    override fun serviceUri(): String = when (tenancyService.externalSystemType) {
        ExternalSystem.SP ->
            throw IllegalStateException("${this::class.simpleName} is not supported in ${tenancyService.externalSystemType}")
        ExternalSystem.LOCAL -> "${tenancyService.getExternalSystemHost()}/app/api/v0/graphql"
        ExternalSystem.PLATFORM -> "${tenancyService.getExternalSystemHost()}/app/api/v0/graphql"
    }

    override fun isConnectedThrowing(): Boolean {
        val token = resPlatformAuthService.system2SystemToken()
        val client = ApolloClient.Builder()
            .serverUrl(serviceUri())
            .addHttpHeader("Authorization", "Bearer ${token.value}")
            .build()
        val response = runBlocking { client.query(GRANTS_healthQuery()).execute() }
        // Only the exact, case-sensitive status Ok counts as connected; a missing data or health
        // field gives false.
        return response.data?.health?.status == "Ok"
    }

    override fun serviceInfo(): ServiceInfo {
        return ServiceInfo(
            id = serviceId(),
            name = "Platform Proposal",
            connected = this.isConnected(),
            description = "This is the Pelvizo Platform Proposal Service.",
            uri = serviceUri(),
            category = ServiceCategory.PELVIZO
        )
    }

    override fun serviceId(): String {
        return "PLTPROPOSAL"
    }
}
