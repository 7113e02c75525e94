/*
 * Holds one search reply: the parameters used, the families found, and the access key and error
 * messages that Results declares; the list fields default to empty.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

import org.pelvizo.research.gg.fetcher.fetch.Results

data class SearchResults(val searchParams: SearchParams?,
                         val families: List<Family> = emptyList(),
                         override val accessKey: String?,
                         override val errorMsgs: List<String> = emptyList()) :Results
