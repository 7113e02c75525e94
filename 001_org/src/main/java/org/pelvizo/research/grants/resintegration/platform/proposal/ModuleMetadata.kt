/*
 * Declares this package a Spring Modulith module allowed to depend only on platform auth and sys's
 * tenancy, service and health.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal

import org.springframework.modulith.ApplicationModule

@ApplicationModule(
    id = "resintegration.platform.proposal",
    displayName = "Pelvizo Research (Platform) Proposal Integration",
    allowedDependencies = [
        "resintegration.platform.auth",
        "sys :: tenancy",
        "sys :: service",
        "sys :: health"
    ])
class ModuleMetadata
