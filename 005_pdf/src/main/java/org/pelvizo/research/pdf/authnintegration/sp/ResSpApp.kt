/*
 * Data class of nullable flags plus one nullable URL, all of which must be passed to the
 * constructor.
 */
package org.pelvizo.research.pdf.authnintegration.sp

data class ResSpApp(
    val financials: Boolean?,
    val appBuilder: Boolean?,
    val groups: Boolean?,
    val users: Boolean?,
    val cm: Boolean?,
    val workflow: Boolean?,
    val catalog: Boolean?,
    val coi: Boolean?,
    val protocols: Boolean?,
    val research: Boolean?,
    val ready: Boolean?,
    val appBuilderUrl: String?
)
