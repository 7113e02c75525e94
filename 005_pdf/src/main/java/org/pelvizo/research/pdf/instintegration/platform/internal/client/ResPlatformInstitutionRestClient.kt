/*
 * Client contract for fetching the institution tied to a bearer token from the platform, reusing
 * the SP institution model.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.client

import org.pelvizo.research.pdf.authnintegration.AuthnBearerToken
import org.pelvizo.research.pdf.instintegration.sp.internal.model.ResSpInstitution
import org.pelvizo.research.pdf.sys.service.StandardExternalServiceClient

interface ResPlatformInstitutionRestClient : StandardExternalServiceClient {
    fun institution(token: AuthnBearerToken): ResSpInstitution?
}
