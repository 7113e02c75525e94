/*
 * Collects the parameters of one opportunity search, where resultType defaults to json and paging
 * comes from startRecordNum with rows.
 */
package org.pelvizo.research.grants.ggintegration

/**
 * The keyword, number and filter strings are nullable, but sortBy, dateRange and oppStatuses have
 * no defaults.
 */
data class GgOppSearchParams(
        val resultType: String? = "json",
        val searchOnly: Boolean = false,
        val keyword: String?,
        val keywordEncoded: Boolean = false,
        val oppNum: String?,
        val cfda: String?,
        val agencies: String?,
        val sortBy: String,
        val startRecordNum: Int,
        val rows: Int,
        val eligibilities: String?,
        val fundingCategories: String?,
        val fundingInstruments: String?,
        val dateRange: String,
        val oppStatuses: String
)
