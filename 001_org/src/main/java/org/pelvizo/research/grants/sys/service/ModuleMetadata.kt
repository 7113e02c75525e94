/*
 * Marks the service package as a Spring Modulith named interface called service.
 */
package org.pelvizo.research.grants.sys.service

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("service")
internal class ModuleMetadata
