package org.pelvizo.research.grants.sys.hateoas

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

/**
 * A marker class that exposes this package as the SysHateoas named interface
 */
@PackageInfo
@NamedInterface("SysHateoas")
class ModuleMetadata
