/*
 * Maps a GgSynopsisAttachmentFolder and the attachments it holds to a SynopsisAttachmentFolder.
 * Folder fields are copied, the two dates go through SafeConversionService, and each attachment in
 * the folder is passed to the injected attachment mapper.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachment
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.SynopsisAttachment
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentFolder
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentFolderMapper(
    private val safeConversionService: SafeConversionService,
    private val synopsisAttachmentMapper: Mapper<GgSynopsisAttachment, SynopsisAttachment>
) : Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder> {
    override fun map(source: GgSynopsisAttachmentFolder): SynopsisAttachmentFolder {
        return SynopsisAttachmentFolder(
            id = source.id,
            opportunityId = source.opportunityId,
            folderType = source.folderType,
            folderName = source.folderName,
            zipFileSize = source.zipLobSize,
            createdDate = safeConversionService.convert(source::createdDate, SynopsisAttachmentFolder::createdDate),
            lastUpdatedDate = safeConversionService.convert(source::lastUpdatedDate, SynopsisAttachmentFolder::lastUpdatedDate),
            synopsisAttachments = source.synopsisAttachments.map(synopsisAttachmentMapper::map),
        )
    }
}
