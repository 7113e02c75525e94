package org.pelvizo.research.grants.sys.tenancy

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

/**
 * Class to facilitate modules
 */
@PackageInfo
@NamedInterface(value = ["tenancy"])
class ModuleMetadata
