/*
 * Declares one date-time format pattern, visible only inside this file.
 */
@file:JvmName("OpportunityDetailsRestClientKt")

package org.pelvizo.research.grants.integration.gg

private const val PRIMARY_DATE_TIME_FORMAT = "MMM dd, yyyy hh:mm:ss a z"
