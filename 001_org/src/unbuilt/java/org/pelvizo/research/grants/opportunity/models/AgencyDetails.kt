/*
 * Data class whose five String fields, including agencyCode and topAgencyCode, must all be
 * non-null.
 */
package org.pelvizo.research.grants.opportunity.models

data class AgencyDetails(val code: String, val seed: String, val agencyName: String, val agencyCode: String, val topAgencyCode: String)
