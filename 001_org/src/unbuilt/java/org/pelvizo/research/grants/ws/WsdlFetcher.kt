/*
 * Supplies a WSDL document to callers as a Spring Resource.
 */
package org.pelvizo.research.grants.ws

import org.springframework.core.io.Resource

interface WsdlFetcher {
    fun fetch(): Resource
}
