/*
 * Converts between a Spring Data Sort and a "field|direction" string for opportunity search,
 * renaming each property between its Sort name and its search name. fromSort and toSort cover the
 * same five property pairs, so any of them survives a round trip.
 */
package org.pelvizo.research.grants.opportunity.utils

import org.springframework.data.domain.Sort

object OpportunitySearchSortBuilder {

    fun fromSort(sort: Sort): String {
        // Only the first order is read, since the lazy sequence stops at first(); an empty Sort
        // makes first() throw NoSuchElementException.
        return sort.asSequence().map { order ->
            val property =
                when (order.property) {
                    "postedDate" -> "openDate"
                    "closeDate" -> "closeDate"
                    "agencyCode" -> "agency"
                    "opportunityTitle" -> "oppName"
                    "opportunityNumber" -> "oppNum"
                    else -> ""
                }
            // Every direction other than ASC becomes "desc", so Sort.by("agencyCode").descending()
            // yields "agency|desc".
            val direction =
                when (order.direction) {
                    Sort.Direction.ASC -> "asc"
                    else -> "desc"
                }
            if (property.isNotBlank()) "$property|$direction" else ""
        }.first()
    }

    internal fun toSort(sort: String): Sort {
        // Matching is exact and case-sensitive; any unlisted string falls back to Sort.unsorted().
        return when (sort) {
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
}
