/*
 * Exposes this conversion package as its module's named interface, "conversion".
 */
package org.pelvizo.research.grants.sys.conversion

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@NamedInterface("conversion")
@PackageInfo
class ModuleMetadata
