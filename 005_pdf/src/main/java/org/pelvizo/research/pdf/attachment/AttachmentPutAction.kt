package org.pelvizo.research.pdf.attachment

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.CustomSettingsAction
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

/**
 * Data class representing an AttachmentPutAction from the PDF service.
 */
data class AttachmentPutAction(
    /**
     * An unique identifier for the AttachmentPutAction
     */
    override val actionId: String?,

    /**
     * The PDF service job identifier that the Action is associated with
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,

    /**
     * Source that the PDF service should use to gather the form definition (ex. unmodified PDF).
     */
    override val source: Link,

    /**
     * The attachments keyed by pdfField name
     */
    val attachments: Map<String, Attachment> = emptyMap(),

    /**
     * Specify where the PDF service should retrieve the file attachments.
     */
    val attachmentActionSource: Link? = null,

    /**
     * Destination where result files should be stored.  The PDF service will write the files
     * using the requested provider.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,

    /**
     * True if generated output should contain the attachment pages
     */
    val showAttachments: Boolean = true,

    /**
     * The status of the Action
     * @see org.pelvizo.research.pdf.sys.model.Status
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,

    /**
     * The last updated timestamp for the Action
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),

    /**
     * Messages recorded while processing the Action.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = emptyList()
): Action<AttachmentPutAction>, SingleSourceAction<AttachmentPutAction>, CustomSettingsAction<AttachmentPutAction>,
    SingleTargetAction<AttachmentPutAction> {
    companion object {
        const val NAME = "attachmentPut"
    }
    override val name: String get() = NAME

    /**
     * Append mode is always requested for this action, so attachments are written onto the
     * existing document rather than producing a rewritten copy.
     */
    override val customSettings: Map<String, Boolean> get() = mapOf("useAppendMode" to true)

    /**
     * Only source, target, attachments, attachment source and showAttachments feed the hash, so
     * two actions that differ only in status or messages share a cache key.
     */
    override fun cacheKey(): String = Objects.hash(defaultKey(source), defaultKey(target), defaultKey(attachments), defaultKey(attachmentActionSource), showAttachments).toString()

    override fun copyWithSource(source: Link): AttachmentPutAction = copy(source = source)

    override fun copyWithTarget(target: Link?): AttachmentPutAction = copy(target = target)

    override fun copyUpdatingProgress(status: Status, message: Message): AttachmentPutAction {
        val ts = LocalDateTime.now()
        // The message is appended, so earlier messages are kept, and the timestamp moves on each
        // progress update.
        return copy(status = status, updated = ts, messages = messages + message)
    }

    override fun copyUpdatingProgress(status: Status): AttachmentPutAction {
        val ts = LocalDateTime.now()
        return copy(status = status, updated = ts)
    }

    /**
     * jobId is read-only in JSON, so this copy is how an ID is assigned after the action has been
     * deserialized.
     */
    override fun copyWith(jobId: String, actionId: String): AttachmentPutAction = copy(jobId = jobId, actionId = actionId)

    /**
     * Resolve any Action object contained within any Attachment and return the IDs
     *
     * @return a [List] of String IDs from any Action object found
     */
    override fun dependsOnActionIds(): List<String> =
        attachments.values
            .map {
                // Attachments with a plain location link are dropped later by the ActionLink
                // filter, so only action-produced attachments become dependencies.
                attachment -> attachment.location
            }
            .plus(source)
            .plus(attachmentActionSource)
            .filterIsInstance<ActionLink>()
            .map {
                it.url
                    .removePrefix(it.protocol() + "://")
                    .substringAfter("/")
                    .substringBefore("/")
            }
}
