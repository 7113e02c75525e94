/*
 * Declares a single no-argument fetch operation that returns a Spring Resource.
 */
package org.pelvizo.research.grants.ws

import org.springframework.core.io.Resource

interface WsdlFetcher {
    fun fetch(): Resource
}
