/*
 * Exposes this package to other modules as named interface webclient.
 */
package org.pelvizo.research.grants.sys.web.client

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("webclient")
class ModuleMetadata
