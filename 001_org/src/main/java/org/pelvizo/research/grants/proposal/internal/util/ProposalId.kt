/*
 * Typed Long id; equality compares the wrapped value.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class ProposalId(val id: Long)
