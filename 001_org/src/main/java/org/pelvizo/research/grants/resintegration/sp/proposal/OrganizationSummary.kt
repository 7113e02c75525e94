/*
 * Organization summary value; id and name are required, while address, identifiers, contact and
 * type list may be null.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class OrganizationSummary(
	val organizationId: String,
	val organizationName: String,
	val address: String?,
	val federalEmployerId: String?,
	val dunsNumber: String?,
	val uei: String?,
	val contact: Rolodex?,
	val organizationTypes: List<OrganizationType>?
)
