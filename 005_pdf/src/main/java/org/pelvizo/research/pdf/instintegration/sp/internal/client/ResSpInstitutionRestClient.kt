package org.pelvizo.research.pdf.instintegration.sp.internal.client

import org.pelvizo.research.pdf.authnintegration.AuthnBearerToken
import org.pelvizo.research.pdf.instintegration.sp.internal.model.ResSpInstitution
import org.pelvizo.research.pdf.sys.service.StandardExternalServiceClient

/**
 * Represents a REST client interface for retrieving Pelvizo SP Institution Information
 */
interface ResSpInstitutionRestClient : StandardExternalServiceClient {
    /**
     * Gets Pelvizo SP institution
     * @param token The authenticated system to system token
     * @return The [ResSpInstitution], or null if it could not be retrieved
     */
    fun institution(token: AuthnBearerToken): ResSpInstitution?
}
