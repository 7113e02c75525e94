/*
 * Wraps a Long id, checked by type but stored as a raw long.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPkgFormOvrdAttachmentFileFileId(val id: Long)
