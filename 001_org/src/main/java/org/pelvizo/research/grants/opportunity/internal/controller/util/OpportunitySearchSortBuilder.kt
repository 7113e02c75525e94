/*
 * Converts Spring Data Sort objects to and from "name|direction" strings, translating the same
 * five properties both ways under different names.
 */
package org.pelvizo.research.grants.opportunity.internal.controller.util

import org.springframework.data.domain.Sort

internal object OpportunitySearchSortBuilder {

    /**
     * Only the first order is converted, because the lazy sequence stops at first(). For example,
     * agencyCode descending becomes "agency|desc".
     */
    fun fromSort(sort: Sort): String = sort
        .asSequence().map {
            val property = when (it.property) {
                "postedDate" -> "openDate"
                "closeDate" -> "closeDate"
                "agencyCode" -> "agency"
                "opportunityTitle" -> "oppName"
                "opportunityNumber" -> "oppNum"
                else -> ""
            }
            val direction = if (it.direction == Sort.Direction.ASC) "asc" else "desc"
            // An unlisted property yields an empty string rather than a bare direction.
            if (property.isNotBlank()) "$property|$direction" else ""
        }.first()

    /**
     * Any string other than these ten, including one with different casing, yields
     * Sort.unsorted(). For example, "oppNum|asc" gives opportunityNumber ascending.
     */
    internal fun toSort(sort: String): Sort = when (sort) {
        "openDate|asc" -> Sort.by("postedDate").ascending()
        "openDate|desc" -> Sort.by("postedDate").descending()
        "closeDate|asc" -> Sort.by("closeDate").ascending()
        "closeDate|desc" -> Sort.by("closeDate").descending()
        "agency|asc" -> Sort.by("agencyCode").ascending()
        "agency|desc" -> Sort.by("agencyCode").descending()
        "oppName|asc" -> Sort.by("opportunityTitle").ascending()
        "oppName|desc" -> Sort.by("opportunityTitle").descending()
        "oppNum|asc" -> Sort.by("opportunityNumber").ascending()
        "oppNum|desc" -> Sort.by("opportunityNumber").descending()
        else -> Sort.unsorted()
    }
}
