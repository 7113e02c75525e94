/*
 * Typed Long id, distinct from RevisionTypeId despite the same underlying value type.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class SubmissionTypeId(val id: Long)
