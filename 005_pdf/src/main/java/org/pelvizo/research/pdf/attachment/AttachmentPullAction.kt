/*
 * Models an attachment-pull step as an immutable action that reads a source link and reports a map
 * of attachments, a status, an update time and messages, which are read-only for JSON input.
 * Progress updates, source swaps and id assignment all return copies, and progress copies refresh
 * the update time.
 */
package org.pelvizo.research.pdf.attachment

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

data class AttachmentPullAction(
    override val actionId: String?,
    @JsonProperty(access=JsonProperty.Access.READ_ONLY)
    override val jobId: String?,
    override val source: Link,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    val target: Map<String, Attachment> = mapOf(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = listOf()
) : Action<AttachmentPullAction>, SingleSourceAction<AttachmentPullAction> {
    override val name: String
        get() = NAME

    /**
     * Only source and target feed the hash, so status, messages and ids never change the key.
     */
    override fun cacheKey(): String =
        Objects.hash(
            defaultKey(this.source),
            defaultKey(this.target)
        ).toString()

    /**
     * The new message is appended to earlier ones rather than replacing them.
     */
    override fun copyUpdatingProgress(status: Status, message: Message): AttachmentPullAction =
        copy(status = status, updated = LocalDateTime.now(), messages = this.messages + message)

    override fun copyUpdatingProgress(status: Status): AttachmentPullAction =
        copy(status = status, updated = LocalDateTime.now())

    override fun dependsOnActionIds(): List<String> {
        return if (source is ActionLink) {
            val path =
                source.url.removePrefix(source.protocol() + "://")

            listOf(path.substringAfter("/").substringBefore("/"))
        }
        else {
            // A source that is not an ActionLink yields no dependencies.
            listOf()
        }
    }

    override fun copyWithSource(source: Link): AttachmentPullAction = copy(source = source)

    override fun copyWith(jobId: String, actionId: String) = copy(
        actionId = actionId,
        jobId = jobId
    )

    companion object {
        const val NAME = "attachmentPull"
    }
}
