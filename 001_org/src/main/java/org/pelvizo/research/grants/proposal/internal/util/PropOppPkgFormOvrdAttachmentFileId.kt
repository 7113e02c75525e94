/*
 * Typed Long id, kept distinct from the other file id wrappers.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPkgFormOvrdAttachmentFileId(val id: Long)
