package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsis

// Bound reference to the source synopsis' responseDate property
internal class GgSynopsisMapperMapClosure9(private val receiver: GgSynopsis) : () -> String? {
  /**
   * Reads the receiver at each call; the raw date string may be null.
   */
  override fun invoke(): String? = receiver.responseDate
}
