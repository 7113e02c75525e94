/*
 * Converts a GgSynopsisAttachmentChangeComment into a SynopsisAttachmentChangeComment in two
 * steps: map copies changeComments and hands the composite id to
 * toSynopsisAttachmentChangeCommentId, which builds the target id type. The id's two dates are the
 * only values passed through SafeConversionService; the other fields are copied as they are.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeCommentId
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentChangeCommentId
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentChangeCommentMapper(
    private val safeConversionService: SafeConversionService,
) : Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment> {
    override fun map(source: GgSynopsisAttachmentChangeComment): SynopsisAttachmentChangeComment {
        return SynopsisAttachmentChangeComment(
            id = toSynopsisAttachmentChangeCommentId(source.id),
            changeComments = source.changeComments,
        )
    }

    /**
     * Being public, it can also be called on its own to convert just an id; it uses nothing but
     * its argument and the injected service.
     */
    fun toSynopsisAttachmentChangeCommentId(ggSynopsisAttachmentChangeCommentId: GgSynopsisAttachmentChangeCommentId): SynopsisAttachmentChangeCommentId {
        // attType feeds attachmentType and attTypeDesc feeds attachmentTypeDesc; both dates use the
        // conversion service with the target property giving the wanted type.
        return SynopsisAttachmentChangeCommentId(
            opportunityId = ggSynopsisAttachmentChangeCommentId.opportunityId,
            attachmentType = ggSynopsisAttachmentChangeCommentId.attType,
            createdDate = safeConversionService.convert(ggSynopsisAttachmentChangeCommentId::createdDate, SynopsisAttachmentChangeCommentId::createdDate),
            attachmentTypeDesc = ggSynopsisAttachmentChangeCommentId.attTypeDesc,
            commentsDate = safeConversionService.convert(ggSynopsisAttachmentChangeCommentId::commentsDate, SynopsisAttachmentChangeCommentId::commentsDate)
        )
    }
}
