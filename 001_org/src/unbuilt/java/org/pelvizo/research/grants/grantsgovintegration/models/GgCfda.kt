/*
 * Carries a CFDA number and program title for one opportunity id.
 */
package org.pelvizo.research.grants.grantsgovintegration.models

data class GgCfda(
    val id: Int,
    val opportunityId: Int,
    val cfdaNumber: String?,
    val programTitle: String?,
    val revision: Int?,
)
