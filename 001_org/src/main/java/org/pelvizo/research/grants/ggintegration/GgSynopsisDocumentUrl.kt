/*
 * Holds one document link of an opportunity as an immutable record, with its description and
 * timestamps.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * All three timestamps are nullable strings, each declared with the same pattern: month name,
 * 12-hour clock and a zone suffix.
 */
data class GgSynopsisDocumentUrl(
    val id: Int,
    val opportunityId: Int,
    val docUrl: String,
    val description: String,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val createDate: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val createdDate: String?,
    @get:DateTimeFormat(pattern = "MMM dd, yyyy hh:mm:ss a z")
    val lastUpdatedDate: String?,
)
