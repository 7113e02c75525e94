/*
 * Exposes this package to other modules as named interface ws.
 */
package org.pelvizo.research.grants.sys.ws

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("ws")
class ModuleMetadata
