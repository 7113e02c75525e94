/*
 * Wraps a Long so other typed ids can't be passed in its place.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPackageId(val id: Long)
