/*
 * Contract for obtaining a WSDL document as a Spring Resource.
 */
package org.pelvizo.research.grants.sys.ws

import org.springframework.core.io.Resource

interface WsdlFetcher {
    fun fetch(): Resource
}
