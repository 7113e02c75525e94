/*
 * Exposes this package to other Spring Modulith modules as the named interface SysServices, using
 * an empty marker class.
 */
package org.pelvizo.research.grants.sys.services

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("SysServices")
class ModuleMetaData
