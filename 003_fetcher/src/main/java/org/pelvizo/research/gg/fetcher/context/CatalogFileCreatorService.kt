/*
 * Contract for producing XML catalog text from a directory of schemas.
 */
package org.pelvizo.research.gg.fetcher.context

interface CatalogFileCreatorService {
    fun createCatalogFile(dir: String): String
}
