/*
 * Builds a SynopsisAttachment from a GgSynopsisAttachment by copying most fields unchanged. The
 * two dates and the link URL go through SafeConversionService, which receives both the source and
 * the target property so it can convert between their types.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachment
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgSynopsisAttachment, SynopsisAttachment> {
    /**
     * The outer with brings the service's convert into scope, and the inner with lets source
     * fields be read unqualified; the property references still name ggSynopsisAttachment so they
     * bind to this instance.
     */
    override fun map(ggSynopsisAttachment: GgSynopsisAttachment): SynopsisAttachment = with(safeConversionService) {
        with(ggSynopsisAttachment) {
            SynopsisAttachment(
                id = id,
                opportunityId = opportunityId,
                mimeType = ConversionUtils.selectFirstValue(mimeType, mimetype),
                fileName = fileName,
                fileDescription = fileDescription,
                fileLobSize = fileLobSize,
                createdDate = convert(ggSynopsisAttachment::createdDate, SynopsisAttachment::createdDate),
                synopsisAttFolderId = synopsisAttFolderId,
                lastUpdatedDate = convert(ggSynopsisAttachment::lastUpdatedDate, SynopsisAttachment::lastUpdatedDate),
                attachmentRevision = attachmentRevision,
                attachmentType = attachmentType,
                linkUrl = convert(ggSynopsisAttachment::linkUrl, SynopsisAttachment::linkUrl),
                fileExt = fileExt
            )
        }
    }
}
