package org.pelvizo.research.pdf.authnintegration.sp.internal.client

import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnUser
import org.pelvizo.research.pdf.authnintegration.sp.SpAuthnBearerToken
import org.pelvizo.research.pdf.sys.service.StandardExternalServiceClient

/**
 * SP Authentication REST client to retrieve the currently logged in user.
 */
interface ResSpAuthnRestClient: StandardExternalServiceClient {

    /**
     * Gets authenticated user based on the token passed in the Authorization header.
     * null if the request is not authorized.
     */
    fun current(token: SpAuthnBearerToken): ResSpAuthnUser?
}
