/*
 * A web service client whose current method looks up the AuthUser for a token and may return null.
 */
package org.pelvizo.research.grants.sys.authintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

interface AuthRestClient : StandardWebServiceClient {
    fun current(token: String): AuthUser?
}
