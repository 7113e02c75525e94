/*
 * Checks, through the running program, how requests are authenticated against the SP and Platform
 * systems of stub hosts, and that the proposal clients fetch through those systems. API requests
 * need a bearer token issued by the tenant's own system. A browser without the cookie is sent to
 * that system's sign-in, comes back with a verification token, and is then redirected to the
 * requested path. Each token(hosts, ...) call signs in at the stubs anew.
 */
package org.pelvizo.research.grants.resintegration

import java.net.URI
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.call
import org.pelvizo.research.grants.healthOf
import org.pelvizo.research.grants.registerStandIn
import org.pelvizo.research.grants.startStandIn
import org.pelvizo.research.grants.token
import org.pelvizo.research.grants.resintegration.platform.auth.PlatformAuthBearerToken
import org.pelvizo.research.grants.resintegration.platform.auth.internal.client.ResPlatformAuthRestClient
import org.pelvizo.research.grants.resintegration.platform.auth.internal.service.ResPlatformMutableAuthService
import org.pelvizo.research.grants.resintegration.platform.proposal.ResPlatformProposalClient
import org.pelvizo.research.grants.resintegration.sp.auth.SpAuthBearerToken
import org.pelvizo.research.grants.resintegration.sp.auth.internal.client.ResSpAuthRestClient
import org.pelvizo.research.grants.resintegration.sp.auth.internal.service.ResSpMutableAuthService
import org.pelvizo.research.grants.resintegration.sp.proposal.ResSpProposalClient
import org.pelvizo.research.grants.resintegration.sp.proposal.SpProposalNumber
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.test.annotation.DirtiesContext
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Qualifier
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.web.server.LocalServerPort
import org.springframework.test.context.ActiveProfiles
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * Authentication of every request and the proposal clients, against the SP and Platform stand-ins started here.
 */
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
class ResIntegrationTest {
    @LocalServerPort
    var port = 0

    @Autowired
    lateinit var tenancyService: TenancyService

    /** Sends a GET to the given port with the given Host and headers, as a browser or API caller would. */
    private fun get(port: Int, host: String, path: String, vararg headers: String) = call(port, host, "GET", path, *headers)

    @Test
    fun `an api request passes with a token of the tenant's system only`() {
        val token = token(hosts, "sp")
        // The four cases are no header, an unissued token, an SP token on the SP host, and the
        // same token on the Platform host. Only the third passes authentication, then meets no
        // route and gives 404; the others stop at 401.
        assertEquals(401, get(port, SP, "/api/v1/nothing-here").status)
        assertEquals(401, get(port, SP, "/api/v1/nothing-here", "Authorization: Bearer not-issued").status)
        assertEquals(404, get(port, SP, "/api/v1/nothing-here", "Authorization: Bearer $token").status)
        assertEquals(401, get(port, PLATFORM, "/api/v1/nothing-here", "Authorization: Bearer $token").status)
    }

    @Test
    fun `a browser without the cookie signs in at the SP stand-in and comes back to the redirect`() {
        // The first visit has no cookie, so the program answers 302 to the SP sign-in and sets the
        // JSESSIONID cookie that is reused later.
        val first = get(port, SP, "/?redirect=/api/v1/proposals")
        assertEquals(302, first.status)
        val login = URI(first.header("Location")!!)
        assertEquals("/sp/auth/authorize", login.path)
        // The sign-in is followed by hand on the stubs' port, using the path and query that the
        // program put in Location.
        val signedIn = get(hostsPort, "127.0.0.1", login.rawPath + "?" + login.rawQuery)
        val back = URI(signedIn.header("Location")!!)
        assertEquals(SP, back.host)
        // Coming back needs both the authToken set by the stubs and the session cookie from the
        // first visit, joined as "authToken=...; JSESSIONID=...".
        val cookies = "Cookie: ${signedIn.cookie("authToken")}; ${first.cookie("JSESSIONID")}"
        val answer = get(port, SP, back.rawPath + "?" + back.rawQuery, cookies)
        assertEquals(302, answer.status)
        // With both cookies the program redirects to the originally requested path on the tenant
        // host.
        assertEquals("http://$SP/api/v1/proposals", answer.header("Location"))
        // Signed in, the redirect stays on the tenant host.
        assertEquals(400, get(port, SP, "/?redirect=http://$PLATFORM/", cookies).status)
    }

    @Test
    fun `a browser without the cookie signs in at the Platform stand-in and comes back`() {
        val first = get(port, PLATFORM, "/?redirect=/api/v1/proposals")
        val login = URI(first.header("Location")!!)
        // Platform signs in at its own path, and the stubs' Location is followed exactly as given.
        assertEquals("/platform/authn/pelvizo/", login.path)
        val signedIn = get(hostsPort, "127.0.0.1", login.rawPath + "?" + login.rawQuery)
        val cookies = "Cookie: ${signedIn.cookie("authToken")}; ${first.cookie("JSESSIONID")}"
        val answer = get(port, PLATFORM, signedIn.header("Location")!!, cookies)
        assertEquals("http://$PLATFORM/api/v1/proposals", answer.header("Location"))
    }

    @Test
    fun `coming back with another session's verification token gives 401, not another sign-in`() {
        // Signs in without keeping the session cookie, then returns with that sign-in's
        // verification token but an authToken from a separate sign-in; the program must answer
        // 401.
        val login = URI(get(port, SP, "/").header("Location")!!)
        val back = URI(get(hostsPort, "127.0.0.1", login.rawPath + "?" + login.rawQuery).header("Location")!!)
        assertEquals(401, get(port, SP, back.rawPath + "?" + back.rawQuery, "Cookie: authToken=${token(hosts, "sp")}").status)
    }

    @Test
    fun `health shows the SP and Platform auth and proposal services up`() {
        // Each tenant host lists its own system's two client checks, and both must be UP.
        assertEquals(listOf("UP", "UP"), healthOf(port, SP, listOf("spAuthRestClientHealthCheck", "spProposalRestClientHealthCheck")))
        assertEquals(listOf("UP", "UP"), healthOf(port, PLATFORM, listOf("platformAuthRestClientHealthCheck", "platformProposalRestClientHealthCheck")))
    }

    @Test
    fun `the proposal clients fetch a proposal from each system`(
        @Autowired spAuthClient: ResSpAuthRestClient,
        @Autowired @Qualifier("resSpMutableAuthServiceImpl") spAuthService: ResSpMutableAuthService,
        @Autowired spProposalClient: ResSpProposalClient,
        @Autowired platformAuthClient: ResPlatformAuthRestClient,
        @Autowired @Qualifier("resPlatformMutableAuthServiceImpl") platformAuthService: ResPlatformMutableAuthService,
        @Autowired platformProposalClient: ResPlatformProposalClient,
    ) {
        // The token and the user that the auth client reads for it are stored in the mutable auth
        // service before the proposal client is called. An unknown number gives null, and 000123
        // must return the matching proposal.
        val spProposal = tenancyService.doInInternal(ExternalSystem.SP) {
            val token = SpAuthBearerToken(token(hosts, "sp"))
            spAuthService.setAuthUser(token to spAuthClient.current(token)!!)
            assertNull(spProposalClient.getProposal(SpProposalNumber("999999")))
            spProposalClient.getProposal(SpProposalNumber("000123"))
        }
        assertEquals("Soil microbes and drought resilience", spProposal!!.title)
        assertEquals(SpProposalNumber("000123"), spProposal.proposalNumber)

        // Platform follows the same order; the document's data is read as a map to check its
        // title, and an unknown id gives null.
        tenancyService.doInInternal(ExternalSystem.PLATFORM) {
            val token = PlatformAuthBearerToken(token(hosts, "platform"))
            platformAuthService.setAuthUser(token to platformAuthClient.current(token)!!)
            val document = platformProposalClient.getProposal("doc-1")!!
            assertEquals("Coastal erosion models", (document.data as Map<*, *>)["title"])
            assertNull(platformProposalClient.getProposal("no-such-document"))
        }
    }

    companion object {
        private const val SP = "grants.sp-tenant.example"
        private const val PLATFORM = "grants.platform-one.example"

        private val hosts = startStandIn()
        /**
         * This is a getter, so the port is read from the running stubs on each use.
         */
        private val hostsPort get() = hosts.webServer.port

        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) = registerStandIn(registry, hosts)

        @JvmStatic
        @AfterAll
        fun stopHosts() = hosts.close()
    }
}
