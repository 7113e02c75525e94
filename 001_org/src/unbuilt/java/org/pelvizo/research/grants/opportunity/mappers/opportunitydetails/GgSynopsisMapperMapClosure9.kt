/*
 * Holds one GgSynopsis from construction; each call returns its responseDate string, which may be
 * null.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsis

internal class GgSynopsisMapperMapClosure9(private val receiver: GgSynopsis) : () -> String? {
    override fun invoke(): String? = receiver.responseDate
}
