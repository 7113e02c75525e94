package org.pelvizo.research.gg.fetcher.fetch

/**
 * Defines the minimum characteristics that make up a set of fetch results
 */
interface Results {
    /**
     * An optional access key describing where to locate the raw retrieved data if necessary
     */
    val accessKey: String?

    /**
     * Error messages in case the fetch failed
     */
    val errorMsgs: List<String>
}
