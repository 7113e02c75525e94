/*
 * Contract for fetching a schema and its referenced schemas as keyed resources.
 */
package org.pelvizo.research.grants.sys.xml

import org.springframework.core.io.Resource

interface SchemaFetcherService {
    fun fetchSchemas(schemaLocation: String): Map<String, Resource>
}
