/*
 * Marks the reflect package as a Spring Modulith named interface called reflect.
 */
package org.pelvizo.research.grants.sys.reflect

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("reflect")
internal class ModuleMetadata
