/*
 * Uses Spring Modulith to expose this package to other modules as the named interface "model".
 */
package org.pelvizo.research.grants.opportunity.internal.model

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("model")
class ModuleMetadata
