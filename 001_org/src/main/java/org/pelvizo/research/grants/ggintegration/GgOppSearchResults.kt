/*
 * Holds one immutable search response: the parameters used, total hit count, starting record,
 * matching opportunities, facet option lists and any error messages.
 */
package org.pelvizo.research.grants.ggintegration

/**
 * Every list defaults to empty rather than null, while the parameters, counts, suggestion and
 * access key must always be supplied.
 */
data class GgOppSearchResults(
    val searchParams: GgOppSearchParams,
    val hitCount: Int,
    val startRecord: Int,
    val oppHits: List<GgOpportunity> = emptyList(),
    val agencies: List<GgAgency> = emptyList(),
    val fundingInstruments: List<GgValueLabelCount> = emptyList(),
    val fundingCategories: List<GgValueLabelCount> = emptyList(),
    val eligibilities: List<GgValueLabelCount> = emptyList(),
    val dateRangeOptions: List<GgValueLabelCount> = emptyList(),
    val oppStatusOptions: List<GgValueLabelCount> = emptyList(),
    val suggestion: String,
    val accessKey: String,
    val errorMsgs: List<String> = emptyList()
)
