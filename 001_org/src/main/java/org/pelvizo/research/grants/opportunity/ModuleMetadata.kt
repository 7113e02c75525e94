/*
 * Spring Modulith marker that declares the opportunity module and lists the modules and named
 * interfaces it may depend on.
 */
package org.pelvizo.research.grants.opportunity

import org.springframework.modulith.ApplicationModule

@ApplicationModule(
    id = "opportunity",
    displayName = "Opportunity Services",
    allowedDependencies = [
        "sys",
        "sys::hateoas",
        "sys::conversion",
        "sys::util",
        "ggintegration",
        "nihintegration",
    ]
)
class ModuleMetadata
