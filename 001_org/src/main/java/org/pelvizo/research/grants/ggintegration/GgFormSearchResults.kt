/*
 * Holds the parameters of a form search with its result: form families, suggestion, access key and
 * error messages.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormSearchResults(
        val searchParams: GgFormSearchParams,
        val families: List<GgFormFamily> = emptyList(),
        val suggestion: String?,
        val accessKey: String?,
        val errorMsgs: List<String> = emptyList()
)
