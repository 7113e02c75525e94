/*
 * Converts a GgSynopsisAttachmentChangeComment into a SynopsisAttachmentChangeComment in two
 * steps. map rebuilds the composite id through toSynopsisAttachmentChangeCommentId and copies the
 * change comment text unchanged. The id conversion copies the opportunity id, attachment type and
 * type description, and sends the created and comments dates through SafeConversionService.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentChangeCommentId
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentChangeCommentId
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

class GgSynopsisAttachmentChangeCommentMapper(
    private val safeConversionService: SafeConversionService
) : Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment> {
    override fun map(ggSynopsisAttachmentChangeComment: GgSynopsisAttachmentChangeComment): SynopsisAttachmentChangeComment {
        return SynopsisAttachmentChangeComment(
            toSynopsisAttachmentChangeCommentId(ggSynopsisAttachmentChangeComment.id),
            ggSynopsisAttachmentChangeComment.changeComments
        )
    }

    /**
     * This method is public, so callers can convert an id on its own without a full comment. The
     * arguments below alternate between plain copies and date conversions, and they must match the
     * SynopsisAttachmentChangeCommentId constructor's parameter order.
     */
    fun toSynopsisAttachmentChangeCommentId(
        ggSynopsisAttachmentChangeCommentId: GgSynopsisAttachmentChangeCommentId
    ): SynopsisAttachmentChangeCommentId {
        return SynopsisAttachmentChangeCommentId(
            ggSynopsisAttachmentChangeCommentId.opportunityId,
            ggSynopsisAttachmentChangeCommentId.attType,
            safeConversionService.convert(
                ggSynopsisAttachmentChangeCommentId::createdDate, SynopsisAttachmentChangeCommentId::createdDate
            ),
            ggSynopsisAttachmentChangeCommentId.attTypeDesc,
            safeConversionService.convert(
                ggSynopsisAttachmentChangeCommentId::commentsDate, SynopsisAttachmentChangeCommentId::commentsDate
            )
        )
    }
}
