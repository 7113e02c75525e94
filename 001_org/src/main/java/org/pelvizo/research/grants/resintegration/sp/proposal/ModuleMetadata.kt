package org.pelvizo.research.grants.resintegration.sp.proposal

import org.springframework.modulith.ApplicationModule

/**
* NOTE: This uses named interfaces of the sys module.
*
*/
@ApplicationModule(
	id = "resintegration.sp.proposal",
	displayName = "Pelvizo Research (SP) Proposal Integration",
	allowedDependencies = [	"resintegration.sp.auth",
		"sys :: service", "sys :: tenancy", "sys :: health" ])
/**
 * Marker class for Spring Modulith; this module may depend only on the SP auth module and the
 * listed named interfaces of sys.
 */
class ModuleMetadata
