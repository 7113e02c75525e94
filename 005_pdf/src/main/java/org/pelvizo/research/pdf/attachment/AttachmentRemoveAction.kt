/*
 * Describes a job step that deletes the named embedded files, or all of them, from one source PDF
 * and produces one target. The type is immutable. Every progress, source, target or id change
 * returns a copy. The fields marked read-only are ignored when JSON is read, so the job, target,
 * status, timestamp and messages are set only through those copies.
 */
package org.pelvizo.research.pdf.attachment

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

/*
Attachment Remove actions remove attachments from a PDF.

The attachments named in attachmentKeys are removed from the source PDF,
or every attachment is removed when removeAll is true.
 */
data class AttachmentRemoveAction(
    override val actionId: String?,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,
    override val source: Link,
    val attachmentKeys: List<String> = listOf(),
    val removeAll: Boolean = false,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = emptyList()
) : Action<AttachmentRemoveAction>, SingleSourceAction<AttachmentRemoveAction>, SingleTargetAction<AttachmentRemoveAction> {
    /**
     * The cache key hashes source, target, attachmentKeys and removeAll, so two actions that differ
     * just in removeAll get different keys.
     */
    override fun cacheKey() = Objects.hash(
            defaultKey(source),
            defaultKey(target),
            defaultKey(attachmentKeys),
            removeAll
        ).toString()

    override val name: String
        get() = NAME

    override fun copyWithSource(source: Link) = copy(source = source)

    override fun copyWithTarget(target: Link?) = copy(target = target)

    /**
     * Adds the new message to the end of the existing list instead of replacing it, and sets
     * updated to the current time. The overload below keeps messages unchanged.
     */
    override fun copyUpdatingProgress(status: Status, message: Message) =
        copy(status = status, updated = LocalDateTime.now(), messages = this.messages + message)

    override fun copyUpdatingProgress(status: Status) =
        copy(status = status, updated = LocalDateTime.now())

    /**
     * Only the two ids change; source, target, status and messages carry over.
     */
    override fun copyWith(jobId: String, actionId: String) = copy(actionId = actionId, jobId = jobId)

    /**
     * An ActionLink source means this action needs the output of another action, and that action's
     * id is the second path segment of the link URL.
     */
    override fun dependsOnActionIds(): List<String> =
        if (source is ActionLink) {
            val urlPath = source.url.removePrefix("${source.protocol()}://")
            listOf(urlPath.substringAfter("/").substringBefore("/"))
        } else
            listOf()

    companion object {
        // The value returned by name and placed in the warning texts that the service builds.
        const val NAME = "attachmentRemove"
    }
}
