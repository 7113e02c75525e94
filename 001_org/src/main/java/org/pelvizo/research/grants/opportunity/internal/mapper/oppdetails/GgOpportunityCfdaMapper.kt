/*
 * Turns a GgOpportunityCfda into a new OpportunityCfda; each of the five named arguments takes the
 * source property of the same name unconverted, and no state is kept between calls.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgOpportunityCfda
import org.pelvizo.research.grants.opportunity.OpportunityCfda
import org.pelvizo.research.grants.sys.conversion.Mapper

internal class GgOpportunityCfdaMapper : Mapper<GgOpportunityCfda, OpportunityCfda> {
	override fun map(source: GgOpportunityCfda): OpportunityCfda {
		return OpportunityCfda(
			id = source.id,
			opportunityId = source.opportunityId,
			programTitle = source.programTitle,
			cfdaNumber = source.cfdaNumber,
			revision = source.revision
		)
	}
}
