/*
 * Reads a mapped Synopsis' award floor as a Long, unlike Closure5's String from GgSynopsis.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.opportunity.Synopsis

// Unbound reference to Synopsis.awardFloor
internal object GgSynopsisMapperMapClosure6 : (Synopsis) -> Long? {
  override fun invoke(synopsis: Synopsis): Long? = synopsis.awardFloor
}
