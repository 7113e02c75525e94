/*
 * Search criteria where only formSet is required; the other two fields have defaults but still
 * accept an explicit null.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormSearchParams (
    val resultType: String? = "json",
    val formSet: String,
    val formStatus: String? = "active"
)
