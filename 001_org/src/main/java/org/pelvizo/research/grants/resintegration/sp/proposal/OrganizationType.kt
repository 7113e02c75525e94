/*
 * Links an organization id to a numeric type code and its type-list entry.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

data class OrganizationType(
	val organizationId: String,
	val organizationTypeCode: Int,
	val organizationTypeList: OrganizationTypeList
)
