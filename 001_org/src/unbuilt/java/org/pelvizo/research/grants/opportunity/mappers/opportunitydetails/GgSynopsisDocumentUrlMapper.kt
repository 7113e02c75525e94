/*
 * Builds a SynopsisDocumentUrl from a GgSynopsisDocumentUrl. The id, opportunity id and
 * description are copied as they are, while the URL and the dates are converted through
 * SafeConversionService using source and target property references.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.models.SynopsisDocumentUrl
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisDocumentUrlMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl> {
    override fun map(ggSynopsisDocumentUrl: GgSynopsisDocumentUrl): SynopsisDocumentUrl {
        return with(safeConversionService) {
            // Arguments are positional, so their order must match the parameter order of the
            // SynopsisDocumentUrl constructor.
            SynopsisDocumentUrl(
                ggSynopsisDocumentUrl.id,
                ggSynopsisDocumentUrl.opportunityId,
                convert(
                    ggSynopsisDocumentUrl::docUrl,
                    SynopsisDocumentUrl::documentUrl
                ),
                ggSynopsisDocumentUrl.description,
                ConversionUtils.selectFirstValue(
                    convert(
                        ggSynopsisDocumentUrl::createdDate,
                        SynopsisDocumentUrl::createdDate
                    ),
                    convert(
                        ggSynopsisDocumentUrl::createDate,
                        SynopsisDocumentUrl::createdDate
                    )
                ),
                convert(
                    ggSynopsisDocumentUrl::lastUpdatedDate,
                    SynopsisDocumentUrl::lastUpdatedDate
                )
            )
        }
    }
}
