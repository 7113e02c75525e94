package org.pelvizo.research.gg.fetcher.fetch

/**
 * Declares a service method for requesting a schema management tool to update a locally saved schema
 */
interface SchemaManagerService {
    /**
     * Dynamically refresh a cached XML schema tree
     *
     * @param schemaUris the XML schema tree root(s) to be downloaded
     * @param dir the directory into which the schema tree shall be stored
     */
    fun refreshSchemaTree(schemaUris: List<String>, dir: String)
}
