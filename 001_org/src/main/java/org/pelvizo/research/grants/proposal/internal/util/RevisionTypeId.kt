/*
 * Wraps a Long id so it can't be swapped with SubmissionTypeId by mistake.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class RevisionTypeId(val id: Long)
