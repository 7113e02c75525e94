/*
 * Typed Long id; calls taking it reject a bare Long or any other id type.
 */
package org.pelvizo.research.grants.proposal.internal.util

@JvmInline
value class PropOppPkgFormOverrideXmlFileId(val id: Long)
