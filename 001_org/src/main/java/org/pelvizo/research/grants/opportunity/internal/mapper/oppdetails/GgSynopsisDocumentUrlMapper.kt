/*
 * Builds a SynopsisDocumentUrl from a GgSynopsisDocumentUrl. Ids and the description are copied
 * directly. The URL and the dates go through SafeConversionService, which receives each source
 * property and its target property as references.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.SynopsisDocumentUrl
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisDocumentUrlMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl> {
    override fun map(source: GgSynopsisDocumentUrl): SynopsisDocumentUrl = SynopsisDocumentUrl(
        id = source.id,
        opportunityId = source.opportunityId,
        documentUrl = safeConversionService.convert(source::docUrl, SynopsisDocumentUrl::documentUrl),
        description = source.description,
        createdDate = ConversionUtils.selectFirstValue(
            safeConversionService.convert(source::createdDate, SynopsisDocumentUrl::createdDate),
            safeConversionService.convert(source::createDate, SynopsisDocumentUrl::createdDate)
        ),
        lastUpdatedDate = safeConversionService.convert(source::lastUpdatedDate, SynopsisDocumentUrl::lastUpdatedDate)
    )
}
