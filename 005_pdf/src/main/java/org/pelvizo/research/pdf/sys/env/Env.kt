/*
 * A request's tenant and lane, as read from its headers.
 */
package org.pelvizo.research.pdf.sys.env

data class Env(
    val tenant: String,
    val lane: String
)
