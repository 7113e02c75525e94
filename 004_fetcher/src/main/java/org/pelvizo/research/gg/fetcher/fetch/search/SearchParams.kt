/*
 * Only formSet has no default, so every caller must pass it, even as null.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

data class SearchParams(
    val resultType: String? = null,
    val formSet: String?,
    val formStatus: String? = null
)
