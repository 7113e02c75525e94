package org.pelvizo.research.grants.sys.xml.internal.service

import org.apache.logging.log4j.kotlin.Logging
import org.apache.logging.log4j.kotlin.loggerOf
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.cache.AbstractCacheWarmer
import org.springframework.boot.autoconfigure.cache.CacheProperties
import org.springframework.context.annotation.Lazy
import org.springframework.stereotype.Component

@Open
@Component
@Lazy(false)
open class SchemaFetcherAbstractCacheWarmer(
    cacheProperties: CacheProperties,
    private val schemaFetcherService: SchemaSingleFetcherService,
) :
    AbstractCacheWarmer(cacheProperties), Logging {

    /**
     * Each location is fetched through the cached service, so later requests for these schemas
     * skip the network.
     */
    override fun doWarming() {
        val prodSchemaLocations = listOf(
            "https://apply07.brivonia.gov/apply/system/schemas/Attachments-V1.0.xsd",
            "https://apply07.brivonia.gov/apply/system/schemas/Global-V1.0.xsd",
            "https://apply07.brivonia.gov/apply/system/schemas/GlobalLibrary-V2.0.xsd",
            "https://apply07.brivonia.gov/apply/system/schemas/UniversalCodes-V2.0.xsd",
            "https://apply07.brivonia.gov/apply/system/schemas/Header_2_0-V2.0.xsd",
        )

        val trainingSchemaLocations = listOf(
            "https://trainingapply.brivonia.gov/apply/system/schemas/Attachments-V1.0.xsd",
            "https://trainingapply.brivonia.gov/apply/system/schemas/Global-V1.0.xsd",
            "https://trainingapply.brivonia.gov/apply/system/schemas/GlobalLibrary-V2.0.xsd",
            "https://trainingapply.brivonia.gov/apply/system/schemas/UniversalCodes-V2.0.xsd",
            "https://trainingapply.brivonia.gov/apply/system/schemas/Header_2_0-V2.0.xsd",
        )

        (prodSchemaLocations + trainingSchemaLocations).forEach { schemaLocation ->
            try {
                schemaFetcherService.fetchSchema(
                    schemaLocation = schemaLocation,
                )
                loggerOf(SchemaFetcherAbstractCacheWarmer::class.java).info("Successfully warmed cache for schema: $schemaLocation")
            } catch (e: Exception) {
                loggerOf(SchemaFetcherAbstractCacheWarmer::class.java).error("Failed to warm cache for schema: $schemaLocation", e)
            }
        }
    }
}
