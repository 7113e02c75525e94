/*
 * Downloads the schema trees rooted at the given URIs into the given directory, then saves the
 * manager's cache.
 */
package org.pelvizo.research.gg.fetcher.fetch

import java.io.File

import org.springframework.stereotype.Service

@Service
class SchemaManagerServiceImpl: SchemaManagerService {
    override fun refreshSchemaTree(schemaUris: List<String>, dir: String) {
        val manager = CustomSchemaResourceManager( File( dir) )

        manager.process(
            schemaUris.toTypedArray(),
            emptyArray<String>(),
            false,
            true,
            true,
        )
        // Saving runs after processing, once per refresh.
        manager.writeCache()
    }
}
