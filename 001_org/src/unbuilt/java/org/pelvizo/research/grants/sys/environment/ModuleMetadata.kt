package org.pelvizo.research.grants.sys.environment

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

// Spring Boot Modulith metadata annotations go here
@PackageInfo
@NamedInterface("SysEnvironment")
class ModuleMetadata
