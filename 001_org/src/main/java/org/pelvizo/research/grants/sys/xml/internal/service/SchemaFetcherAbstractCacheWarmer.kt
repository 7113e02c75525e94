/*
 * Preloads the schema cache with a fixed set of shared schema files fetched from two configurable
 * base URIs, and the bean is created eagerly. Its doWarming override calls the cached
 * single-schema fetcher directly, so each location's result is stored in the cache under that
 * location. Failures are logged per location and never abort the loop.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import org.apache.logging.log4j.kotlin.Logging
import org.apache.logging.log4j.kotlin.loggerOf
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.cache.AbstractCacheWarmer
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.cache.CacheProperties
import org.springframework.context.annotation.Lazy
import org.springframework.stereotype.Component

@Open
@Component
@Lazy(false)
open class SchemaFetcherAbstractCacheWarmer(
    cacheProperties: CacheProperties,
    private val schemaFetcherService: SchemaSingleFetcherService,
    @Value("\${pelvizo.gg.apply.schemas.uri:https://apply07.brivonia.gov/apply/system/schemas}")
    private val prodSchemasUri: String,
    @Value("\${pelvizo.gg.training-apply.schemas.uri:https://trainingapply.brivonia.gov/apply/system/schemas}")
    private val trainingSchemasUri: String,
) :
    AbstractCacheWarmer(cacheProperties), Logging {

    /**
     * The same five file names are requested under each base URI, giving ten fetches, production
     * first and then training.
     */
    override fun doWarming() {
        val prodSchemaLocations = listOf(
            "$prodSchemasUri/Attachments-V1.0.xsd",
            "$prodSchemasUri/Global-V1.0.xsd",
            "$prodSchemasUri/GlobalLibrary-V2.0.xsd",
            "$prodSchemasUri/UniversalCodes-V2.0.xsd",
            "$prodSchemasUri/Header_2_0-V2.0.xsd",
        )

        val trainingSchemaLocations = listOf(
            "$trainingSchemasUri/Attachments-V1.0.xsd",
            "$trainingSchemasUri/Global-V1.0.xsd",
            "$trainingSchemasUri/GlobalLibrary-V2.0.xsd",
            "$trainingSchemasUri/UniversalCodes-V2.0.xsd",
            "$trainingSchemasUri/Header_2_0-V2.0.xsd",
        )

        (prodSchemaLocations + trainingSchemaLocations).forEach { schemaLocation ->
            try {
                // Only the caching side effect matters here; the returned namespace and resource
                // are discarded.
                schemaFetcherService.fetchSchema(
                    schemaLocation = schemaLocation,
                )
                loggerOf(SchemaFetcherAbstractCacheWarmer::class.java).info("Successfully warmed cache for schema: $schemaLocation")
            } catch (e: Exception) {
                // Catching here keeps one unreachable or malformed schema from stopping the
                // remaining locations.
                loggerOf(SchemaFetcherAbstractCacheWarmer::class.java).error("Failed to warm cache for schema: $schemaLocation", e)
            }
        }
    }
}
