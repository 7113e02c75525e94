/*
 * Read-only properties shared by package implementations; competition, opportunity and contact
 * fields may be null, while identifiers and flags may not.
 */
package org.pelvizo.research.grants.opportunity

interface CommonPackageProperties {
    val id: Int
    val packageId: String
    val competitionId: String?
    val competitionTitle: String?
    val opportunityNumber: String?
    val opportunityTitle: String?
    val multiProject: Boolean
    val workspaceCompatible: Boolean
    val contactInfo: String?
    val openToApplicantType: Int
}
