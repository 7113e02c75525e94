/*
 * Holds the default Caffeine spec string plus per-cache spec strings that replace it.
 */
package org.pelvizo.research.pdf.sys.cache

data class CaffeineCfg(
    val spec: String,
    val specOverride: Map<String, String> = emptyMap()
)
