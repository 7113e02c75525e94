/*
 * Wraps a Long so a mismatched id type fails at compile time.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPackageSchemaId(val id: Long)
