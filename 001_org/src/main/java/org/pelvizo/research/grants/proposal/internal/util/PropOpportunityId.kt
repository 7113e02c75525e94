/*
 * Wraps a Long so functions taking it refuse ids of other kinds.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOpportunityId(val id: Long)
