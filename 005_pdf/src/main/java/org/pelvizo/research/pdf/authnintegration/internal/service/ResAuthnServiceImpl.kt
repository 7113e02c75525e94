/*
 * Implements ResAuthnService by reading the tenancy's external system type on every call and
 * forwarding to the SP or platform authentication service. Results are copied into the shared
 * AuthnBearerToken and ResAuthnUser types, so callers never depend on either backend's own
 * classes.
 */
package org.pelvizo.research.pdf.authnintegration.internal.service

import kotlin.Pair

import org.pelvizo.research.pdf.authnintegration.AuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.ResAuthnService
import org.pelvizo.research.pdf.authnintegration.ResAuthnUser
import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnService
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnService
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class ResAuthnServiceImpl(
    @Autowired private val resSpAuthnService: ResSpAuthnService,
    @Autowired private val resPlatformAuthnService: ResPlatformAuthnService,
    @Autowired private val tenancyService: TenancyService,
) : ResAuthnService {

    /**
     * The when has no else branch, so it compiles only while SP and PLATFORM cover every
     * ExternalSystem value; adding a value needs a branch in each method here.
     */
    override fun isSet(): Boolean = when (tenancyService.externalSystemType) {
        ExternalSystem.SP -> resSpAuthnService.isSet()
        ExternalSystem.PLATFORM -> resPlatformAuthnService.isSet()
    }

    override fun authnUser(): Pair<AuthnBearerToken, ResAuthnUser> = when (tenancyService.externalSystemType) {
        // Destructures the SP pair; only the token value and the username are carried over into
        // the shared types.
        ExternalSystem.SP -> resSpAuthnService.authnUser().let(
            { (bearerToken: SpAuthnBearerToken, userData: ResSpAuthnUser) ->
                Pair(
                    AuthnBearerToken(bearerToken.value),
                    ResAuthnUser(userData.username)
                )
            }
        )
        ExternalSystem.PLATFORM -> resPlatformAuthnService.authnUser().let(
            { (bearerToken: PlatformAuthnBearerToken, userData: ResPlatformAuthnUser) ->
                Pair(
                    AuthnBearerToken(bearerToken.value),
                    ResAuthnUser(userData.username)
                )
            }
        )
    }

    /**
     * Only the token string crosses over; the backend's own token type is not exposed to callers.
     */
    override fun system2SystemToken(): AuthnBearerToken = when (tenancyService.externalSystemType) {
        ExternalSystem.SP -> AuthnBearerToken(resSpAuthnService.system2SystemToken().value)
        ExternalSystem.PLATFORM -> AuthnBearerToken(resPlatformAuthnService.system2SystemToken().value)
    }

}
