/*
 * Builds a SynopsisAttachment from a GgSynopsisAttachment. Most fields are copied as they are. The
 * two dates and linkUrl go through the injected SafeConversionService, which receives each source
 * property and its matching target property as references.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachment
import org.pelvizo.research.grants.opportunity.SynopsisAttachment
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgSynopsisAttachment, SynopsisAttachment> {
    override fun map(source: GgSynopsisAttachment): SynopsisAttachment = SynopsisAttachment(
        id = source.id,
        opportunityId = source.opportunityId,
        mimeType = ConversionUtils.selectFirstValue(source.mimeType, source.mimetype),
        fileName = source.fileName,
        fileDescription = source.fileDescription,
        fileSize = source.fileLobSize,
        createdDate = safeConversionService.convert(source::createdDate, SynopsisAttachment::createdDate),
        synopsisAttachmentFolderId = source.synopsisAttFolderId,
        lastUpdatedDate = safeConversionService.convert(source::lastUpdatedDate, SynopsisAttachment::lastUpdatedDate),
        attachmentRevision = source.attachmentRevision,
        attachmentType = source.attachmentType,
        linkUrl = safeConversionService.convert(source::linkUrl, SynopsisAttachment::linkUrl),
        fileExt = source.fileExt
    )
}
