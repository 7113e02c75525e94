package org.pelvizo.research.gg.fetcher.fetch.search

/**
 * POJO for the data in a Family object
 */
data class Family (
    val id: String?,
    val name: String?,
    val shortName: String?,
    val forms: List<Form> = listOf()
)
