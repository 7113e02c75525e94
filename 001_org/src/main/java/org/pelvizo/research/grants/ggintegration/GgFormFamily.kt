/*
 * Groups GgForm entries under one family id, name and short name; forms defaults to an empty list.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormFamily (
    val id: String,
    val name: String,
    val shortName: String,
    val forms: List<GgForm> = listOf()
)
