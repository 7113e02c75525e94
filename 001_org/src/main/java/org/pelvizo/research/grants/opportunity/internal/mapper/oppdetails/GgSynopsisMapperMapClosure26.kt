/*
 * Reads a mapped Synopsis' estimated funding as a Long, where Closure25 returns the GgSynopsis
 * value as a String.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.opportunity.Synopsis

// Unbound reference to Synopsis.estimatedFunding
internal object GgSynopsisMapperMapClosure26 : (Synopsis) -> Long? {
  override fun invoke(synopsis: Synopsis): Long? = synopsis.estimatedFunding
}
