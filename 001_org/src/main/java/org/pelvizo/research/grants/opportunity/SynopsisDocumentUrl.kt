/*
 * Holds an address for a synopsis document of one opportunity, with its own id; the URL and both
 * timestamps may be null.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL
import java.time.ZonedDateTime

data class SynopsisDocumentUrl(
    override val id: Int,
    override val opportunityId: Int,
    val documentUrl: URL?,
    val description: String,
    val createdDate: ZonedDateTime?,
    val lastUpdatedDate: ZonedDateTime?
) : OpportunityIdentifiable, Identifiable
