/*
 * Marks the ssl package as a Spring Modulith named interface called ssl.
 */
package org.pelvizo.research.grants.sys.ssl

import org.springframework.modulith.NamedInterface
import org.springframework.modulith.PackageInfo

@PackageInfo
@NamedInterface("ssl")
internal class ModuleMetadata
