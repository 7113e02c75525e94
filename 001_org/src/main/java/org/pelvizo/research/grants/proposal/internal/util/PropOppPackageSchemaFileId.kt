/*
 * Typed Long id, inline at runtime, kept apart from the sibling id types.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPackageSchemaFileId(val id: Long)
