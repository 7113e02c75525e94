/*
 * Declares the "sys" Spring Modulith application module, with display name "System Services".
 */
package org.pelvizo.research.grants.sys

import org.springframework.modulith.ApplicationModule

@ApplicationModule(
    id = "sys",
    displayName = "System Services",
    allowedDependencies = []
)
class ModuleMetadata
