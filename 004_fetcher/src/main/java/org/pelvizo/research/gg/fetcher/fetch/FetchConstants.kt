package org.pelvizo.research.gg.fetcher.fetch

/**
 * Constants used when parsing Grants.gov data objects
 */
object FetchConstants {
    // Default date format used for most date string/date object transformations
    const val DEFAULT_DATE_FORMAT = "MM/dd/yyyy"
}
