package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsis

// Bound reference to the source synopsis' numberOfAwards property
internal class GgSynopsisMapperMapClosure7(private val receiver: GgSynopsis) : () -> String? {
  /**
   * Reads the receiver at each call; the raw count string may be null.
   */
  override fun invoke(): String? = receiver.numberOfAwards
}
