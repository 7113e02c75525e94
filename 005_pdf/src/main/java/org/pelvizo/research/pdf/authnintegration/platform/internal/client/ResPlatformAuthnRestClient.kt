package org.pelvizo.research.pdf.authnintegration.platform.internal.client

import org.pelvizo.research.pdf.authnintegration.platform.PlatformAuthnBearerToken
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnUser
import org.pelvizo.research.pdf.sys.service.StandardExternalServiceClient

/**
 * REST API client to Pelvizo Platform Core Auth Service
 *
 */
interface ResPlatformAuthnRestClient: StandardExternalServiceClient {
    /**
     * Users can be not-null when valid token, null when invalid token
     */
    fun current(token: PlatformAuthnBearerToken): ResPlatformAuthnUser?
}
