/*
 * Wraps a Long id so it can't be mixed with the other id types.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPkgFormOverridePdfFileId(val id: Long)
