/*
 * Exposes this package to other modules as named interface xml.
 */
package org.pelvizo.research.grants.sys.xml

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("xml")
class ModuleMetadata
