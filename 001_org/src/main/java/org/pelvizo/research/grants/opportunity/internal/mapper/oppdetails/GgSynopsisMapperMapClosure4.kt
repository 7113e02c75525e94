/*
 * Reads a mapped Synopsis' award ceiling as a Long, whereas Closure3 returns GgSynopsis' value as
 * a String.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.opportunity.Synopsis

// Unbound reference to Synopsis.awardCeiling
internal object GgSynopsisMapperMapClosure4 : (Synopsis) -> Long? {
  override fun invoke(synopsis: Synopsis): Long? = synopsis.awardCeiling
}
