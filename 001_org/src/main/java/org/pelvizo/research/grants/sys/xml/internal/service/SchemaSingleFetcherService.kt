/*
 * Contract for fetching one schema as a namespace and resource pair.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import org.springframework.core.io.Resource

interface SchemaSingleFetcherService {
    fun fetchSchema(schemaLocation: String): Pair<String, Resource>?
}
