/*
 * Declares a date-time pattern string private to this file.
 */
package org.pelvizo.research.grants.gg

private const val PRIMARY_DATE_TIME_FORMAT = "MMM dd, yyyy hh:mm:ss a z"
