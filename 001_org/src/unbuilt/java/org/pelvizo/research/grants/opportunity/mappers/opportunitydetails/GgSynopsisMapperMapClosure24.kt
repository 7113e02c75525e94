/*
 * Stateless function object that reads a Synopsis's fundingDescLinkUrl, passing a null link
 * through unchanged.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import java.net.URL
import org.pelvizo.research.grants.opportunity.models.Synopsis

internal object GgSynopsisMapperMapClosure24 : (Synopsis) -> URL? {
    override fun invoke(receiver: Synopsis): URL? = receiver.fundingDescLinkUrl
}
