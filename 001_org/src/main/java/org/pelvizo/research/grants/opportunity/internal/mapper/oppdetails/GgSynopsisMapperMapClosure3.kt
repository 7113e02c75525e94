package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsis

// Bound reference to the source synopsis' awardCeiling property
internal class GgSynopsisMapperMapClosure3(private val receiver: GgSynopsis) : () -> String? {
  /**
   * Reads the receiver at each call; the raw string may be null.
   */
  override fun invoke(): String? = receiver.awardCeiling
}
