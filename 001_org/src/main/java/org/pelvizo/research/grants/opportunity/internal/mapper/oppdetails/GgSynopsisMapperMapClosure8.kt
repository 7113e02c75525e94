/*
 * Reads a mapped Synopsis' award count as an Int, whereas Closure7 returns GgSynopsis' value as a
 * String.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.opportunity.Synopsis

// Unbound reference to Synopsis.numberOfAwards
internal object GgSynopsisMapperMapClosure8 : (Synopsis) -> Int? {
  /**
   * As an object, this single stateless instance serves every call.
   */
  override fun invoke(synopsis: Synopsis): Int? = synopsis.numberOfAwards
}
