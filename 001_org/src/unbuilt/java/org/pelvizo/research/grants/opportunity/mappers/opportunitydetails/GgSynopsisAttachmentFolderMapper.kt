/*
 * Turns a GgSynopsisAttachmentFolder, including its nested attachments, into a
 * SynopsisAttachmentFolder. Scalar fields are copied as they are, and the created and last-updated
 * dates go through SafeConversionService. Each attachment is handed to the injected attachment
 * mapper, so the rules for converting attachments live in that mapper rather than here.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachment
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentFolder
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentFolderMapper(
    private val safeConversionService: SafeConversionService,
    private val synopsisAttachmentMapper: Mapper<GgSynopsisAttachment, SynopsisAttachment>
) : Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder> {

    override fun map(ggSynopsisAttachmentFolder: GgSynopsisAttachmentFolder): SynopsisAttachmentFolder {
        val id = ggSynopsisAttachmentFolder.id
        val opportunityId = ggSynopsisAttachmentFolder.opportunityId
        val folderType = ggSynopsisAttachmentFolder.folderType
        val folderName = ggSynopsisAttachmentFolder.folderName
        val zipLobSize = ggSynopsisAttachmentFolder.zipLobSize
        val createdDate = safeConversionService.convert(
            ggSynopsisAttachmentFolder::createdDate, SynopsisAttachmentFolder::createdDate
        )
        val lastUpdatedDate = safeConversionService.convert(
            ggSynopsisAttachmentFolder::lastUpdatedDate, SynopsisAttachmentFolder::lastUpdatedDate
        )
        // Keeps the order and count of the source attachments, and an empty list yields an empty
        // list. An exception thrown by the attachment mapper aborts the conversion of the whole
        // folder.
        val synopsisAttachments = ggSynopsisAttachmentFolder.synopsisAttachments.map {
            synopsisAttachmentMapper.map(it)
        }

        // The locals are passed positionally in constructor order, and swapping two values of the
        // same type would still compile but put the wrong value in a field.
        return SynopsisAttachmentFolder(
            id, opportunityId, folderType, folderName, zipLobSize, createdDate, lastUpdatedDate, synopsisAttachments
        )
    }
}
