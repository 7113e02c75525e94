/*
 * Holds one opportunity package's details as an immutable value, with its form groups and their
 * forms nested beneath it.
 */
package org.pelvizo.research.grants.ggintegration

/**
 * Only errorMsgs and formGroups have defaults, both empty lists; every other field must be passed.
 */
data class GgOpportunityPackageDetails(
    val id: Int,
    val packageId: String,
    val cfda: String?,
    val competitionNumber: String?,
    val competitionTitle: String?,
    val opportunityNumber: String?,
    val opportunityTitle: String?,
    val isMultiProject: Boolean,
    val isWorkspaceCompatible: Boolean,
    val contactInfo: String?,
    val openToApplicantType: String,
    val openToApplicantTypeTitle: String,
    val instructionsURL: String?,
    val accessKey: String,
    val errorMsgs: List<String> = emptyList(),
    val formGroups: List<GgPackageFormGroup> = emptyList()
)
