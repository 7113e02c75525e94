/*
 * Pairs a message text with a Level to describe one error.
 */
package org.pelvizo.research.grants.proposal.internal.util

import org.pelvizo.research.grants.sys.util.Level

data class Error (
    val message: String,
    val level: Level,
)
