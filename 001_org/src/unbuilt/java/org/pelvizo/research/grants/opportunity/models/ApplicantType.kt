/*
 * Pair of a required id and description, compared by value like any data class.
 */
package org.pelvizo.research.grants.opportunity.models

data class ApplicantType(val id: String, val description: String)
