/*
 * Typed Long id; as a value class it is usually a plain long at runtime.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPkgFormOverrideId(val id: Long)
