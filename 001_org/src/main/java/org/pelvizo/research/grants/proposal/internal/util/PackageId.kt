package org.pelvizo.research.grants.proposal.internal.util

/**
 * Used as the unique identifier of a package.
 */
@JvmInline
value class PackageId(val id: Long)
