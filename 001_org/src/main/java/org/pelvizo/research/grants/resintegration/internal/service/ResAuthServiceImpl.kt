/*
 * Exposes the signed-in user without revealing which system authenticated them. It uses the same
 * tenant switch as the filter, so the user is read from the service that handled the request. The
 * system-specific token and user are copied into the neutral types.
 */
package org.pelvizo.research.grants.resintegration.internal.service

import org.pelvizo.research.grants.resintegration.AuthBearerToken
import org.pelvizo.research.grants.resintegration.ResAuthService
import org.pelvizo.research.grants.resintegration.ResAuthUser
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthService
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthService
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.pelvizo.research.grants.sys.tenancy.TenancyService.ExternalSystem
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class ResAuthServiceImpl(
    @Autowired private val resSpAuthService: ResSpAuthService,
    @Autowired private val resPlatformAuthService: ResPlatformAuthService,
    @Autowired private val tenancyService: TenancyService,
) : ResAuthService {

    /**
     * The user of the system the tenant's filter authenticated against (LOCAL tenants use SP, as the filter does).
     */
    override fun authUser(): Pair<AuthBearerToken, ResAuthUser> = when (tenancyService.externalSystemType) {
        // SP and LOCAL both go to the SP service, matching the filter's routing. Only the token
        // value and username are copied over.
        ExternalSystem.SP, ExternalSystem.LOCAL -> resSpAuthService.authUser().let { (token, user) ->
            AuthBearerToken(token.value) to ResAuthUser(user.username)
        }
        // For Platform tenants, the Platform service supplies the token and user, and only their
        // value and username are copied.
        ExternalSystem.PLATFORM -> resPlatformAuthService.authUser().let { (token, user) ->
            AuthBearerToken(token.value) to ResAuthUser(user.username)
        }
    }
}
