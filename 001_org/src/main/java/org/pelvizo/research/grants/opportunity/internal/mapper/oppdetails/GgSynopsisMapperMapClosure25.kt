package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsis

// Bound reference to the source synopsis' estimatedFunding property
internal class GgSynopsisMapperMapClosure25(private val receiver: GgSynopsis) : () -> String? {
  /**
   * Reads the property at each call, so it reflects the receiver's state then; the raw string may
   * be null.
   */
  override fun invoke(): String? = receiver.estimatedFunding
}
