/*
 * Adds file attachments to a PDF as one step of a service action. Before running, init resolves
 * every action-produced link (attachment locations and the attachment action source), and finalize
 * resolves them again afterwards, each through the init/finalize link service. exec merges the
 * inline attachments with any built from field actions read off the attachment action source. It
 * then embeds or references each attachment in the document supplied by the helper service, and
 * returns the action, or a copy carrying a warning when nothing is there to attach.
 */
package org.pelvizo.research.pdf.attachment

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.filespec.PdfFileSpec
import java.time.LocalDate
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.form.AttachmentAssociatedAction
import org.pelvizo.research.pdf.form.AttachmentDescriptionAction
import org.pelvizo.research.pdf.form.AttachmentEmbeddedAction
import org.pelvizo.research.pdf.form.AttachmentFileDisplayAction
import org.pelvizo.research.pdf.form.AttachmentLocationAction
import org.pelvizo.research.pdf.form.AttachmentMimeTypeAction
import org.pelvizo.research.pdf.form.AttachmentSizeAction
import org.pelvizo.research.pdf.form.AttachmentTokenAction
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.HttpLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * Header key under which fetchAttachmentActions stores an attachment token on its HttpLink.
 */
const val AUTHORIZATION_HEADER_NAME = "Authorization"

@Service
class AttachmentPutActionServiceImpl(
    @Autowired
    val actionHelperService: ActionHelperService,

    @Autowired
    val linkService: LinkService,

    @Autowired
    val actionLinkInitFinalizeService: ActionLinkInitFinalizeService,

    @Autowired
    val objectMapper: ObjectMapper
) : ActionService<AttachmentPutAction>, Logging {
    /**
     * Only links that are ActionLinks are passed to the init service; any other location is kept
     * as it is.
     */
    override fun init(action: AttachmentPutAction): AttachmentPutAction {
        return actionHelperService.initOneToOne(action) { executingAction ->
            val attachments = executingAction.attachments.mapValues { (_, attachment) ->
                when (val location = attachment.location) {
                    is ActionLink -> attachment.copy(location = actionLinkInitFinalizeService.init(location, executingAction))
                    else -> attachment
                }
            }

            // A null or non-action source passes through unchanged.
            val attachmentActionSource = when(val source = executingAction.attachmentActionSource) {
                is ActionLink -> actionLinkInitFinalizeService.init(source, executingAction)
                else -> source
            }

            // The rewritten links go back onto the action, so exec later reads the resolved
            // locations.
            executingAction.copy(attachments = attachments, attachmentActionSource = attachmentActionSource)
        }
    }

    override fun exec(action: AttachmentPutAction): AttachmentPutAction {
        // The lambda gets the opened document, changes it in place and returns the action to
        // record.
        return actionHelperService.execOneToOne(action) { executingAction, document ->
            val attachments = fetchAttachments(executingAction)

            // With no inline attachments and nothing read from the source, the document is left
            // untouched.
            if (attachments.isEmpty()) {
                // The warning is appended to the existing messages rather than replacing them.
                return@execOneToOne executingAction.copy(
                    messages = executingAction.messages + Message.warn(
                        "The ${executingAction.name} action does not have any attachments.",
                        "attachments.missing",
                        mapOf(Props.ACTION_NAME.pair(executingAction.name))
                    )
                )
            }

            // Each embedded attachment is read fully into memory and its stream is closed by use.
            // The description and display name fall back to the location URL. A set mime type
            // becomes a PdfName, and associated files get the relationship name Data.
            val embedded = attachments
                .filter { it.value.embedded }
                .map { (key, value) ->
                    key to PdfFileSpec.createEmbeddedFileSpec(
                        document,
                        linkService.input(value.location).use { it.readAllBytes() },
                        value.description ?: value.location.url,
                        value.fileDisplay ?: value.location.url,
                        value.mimeType?.let(::PdfName),
                        null,
                        if (value.associated) PdfName("Data") else null
                    )
                }
                .toMap()

            // Non-embedded attachments store only their location URL in the file spec, so no bytes
            // are fetched.
            val external = attachments
                .filter { !it.value.embedded }
                .map { (key, value) ->
                    key to PdfFileSpec.createExternalFileSpec(
                        document,
                        value.location.url,
                        if (value.associated) PdfName("Data") else null
                    )
                }
                .toMap()

            // Embedded specs are added before external ones, each under its map key.
            embedded.forEach { (key, value) -> document.addFileAttachment(key, value) }
            external.forEach { (key, value) -> document.addFileAttachment(key, value) }
            // The UseAttachments page mode asks a viewer to open with the attachments panel shown.
            if (action.showAttachments) {
                document.catalog.setPageMode(PdfName.UseAttachments)
            }

            // On success the action is returned without any added message.
            executingAction
        }
    }

    /**
     * Map plus lets the right side win, so an attachment read from the source replaces an inline
     * attachment with the same key.
     */
    private fun fetchAttachments(action: AttachmentPutAction): Map<String, Attachment> =
        action.attachments + fetchAttachmentActions(action.attachmentActionSource)

    /**
     * Reads attachment field actions from the given source and builds an attachment for every
     * entry that sets an attachment location.
     */
    private fun fetchAttachmentActions(attachmentActionSource: Link?): Map<String, Attachment> {
        // Without a source there are no extra attachments, and the source is never opened.
        if (attachmentActionSource == null) return mapOf()

        return linkService.input(attachmentActionSource)
            .use { input ->
                objectMapper.readValue<Map<String, List<FieldAction>>>(input)
            }
            .filter { (_, fieldActions) ->
                fieldActions.any { it.name == "setAttachmentLocation" }
            }
            .mapValues { (_, fieldActions) ->
                fieldActions.fold(TempAttachment()) { acc, fieldAction ->
                    when (fieldAction) {
                        is AttachmentEmbeddedAction -> acc.copy(embedded = fieldAction.value)
                        is AttachmentAssociatedAction -> acc.copy(associated = fieldAction.value)
                        is AttachmentLocationAction -> acc.copy(location = HttpLink(fieldAction.value))
                        // the token is sent as an Authorization header on the location set before it
                        is AttachmentTokenAction -> acc.copy(
                            location = (acc.location as HttpLink).copy(headers = mapOf(
                                AUTHORIZATION_HEADER_NAME to listOf(fieldAction.value)
                            ))
                        )
                        is AttachmentFileDisplayAction -> acc.copy(fileDisplay = fieldAction.value)
                        is AttachmentDescriptionAction -> acc.copy(description = fieldAction.value)
                        is AttachmentMimeTypeAction -> acc.copy(mimeType = fieldAction.value)
                        is AttachmentSizeAction -> acc.copy(size = fieldAction.value)
                        else -> acc
                    }
                }
            }
            .mapValues { (_, t) ->
                Attachment(
                    embedded = t.embedded,
                    associated = t.associated,
                    location = t.location!!,
                    fileDisplay =t.fileDisplay,
                    description = t.description,
                    modDate = t.modDate,
                    mimeType = t.mimeType,
                    size = t.size
                )
            }
    }

    /**
     * Mirrors init, but passes each ActionLink to the finalize service instead.
     */
    override fun finalize(action: AttachmentPutAction): AttachmentPutAction =
        actionHelperService.finalizeOneToOne(action) { executingAction ->
            val attachments = executingAction.attachments.mapValues { (_, attachment) ->
                when (val location = attachment.location) {
                    is ActionLink -> attachment.copy(location = actionLinkInitFinalizeService.finalize(location, executingAction))
                    else -> attachment
                }
            }

            // As in init, a null or non-action source is returned as is.
            val attachmentActionSource = when(val source = executingAction.attachmentActionSource) {
                is ActionLink -> actionLinkInitFinalizeService.finalize(source, executingAction)
                else -> source
            }

            // Only the attachments and the attachment source are replaced; all other fields come
            // from executingAction.
            executingAction.copy(attachments = attachments, attachmentActionSource = attachmentActionSource)
        }

    /**
     * Accumulator for the fold in fetchAttachmentActions. Embedded and associated default to true,
     * and location stays nullable until a location action sets it.
     */
    data class TempAttachment(
        val embedded: Boolean = true,
        val associated: Boolean = true,
        val location: Link? = null,
        val fileDisplay: String? = null,
        val description: String? = null,
        val modDate: LocalDate? = null,
        val mimeType: String? = null,
        val size: Int? = null
    )
}
