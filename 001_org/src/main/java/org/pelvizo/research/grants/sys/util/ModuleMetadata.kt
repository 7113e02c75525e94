package org.pelvizo.research.grants.sys.util

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

/**
 * Class to facilitate modules
 */
@PackageInfo
@NamedInterface(value = ["util"])
class ModuleMetadata
