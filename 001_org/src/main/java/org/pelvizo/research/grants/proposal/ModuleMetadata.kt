/*
 * Registers the "proposal" Spring Modulith module and limits its dependencies to the listed
 * modules and the named sys and opportunity interfaces.
 */
package org.pelvizo.research.grants.proposal

import org.springframework.modulith.ApplicationModule

@ApplicationModule(
    id = "proposal",
    displayName = "Proposal",
    allowedDependencies = [
        "sys", "sys::xml", "sys::hateoas", "sys::util", "sys::jpaconverter", "sys::file",
        "opportunity", "opportunity::model", "ggintegration", "nihintegration", "resintegration"
    ]
)
class ModuleMetadata
