/*
 * Holds one XFA form flattening step as an immutable value: a source link to read, an optional
 * target link, and progress (status, last update time, gathered messages). Every change is made
 * with copy, so callers replace the instance. Fields marked READ_ONLY are written out by Jackson
 * but ignored when a request is read in.
 */
package org.pelvizo.research.pdf.flatten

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

data class XfaFormFlattenAction(
    override val actionId: String?,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,
    override val source: Link,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = emptyList()
) : Action<XfaFormFlattenAction>, SingleSourceAction<XfaFormFlattenAction>, SingleTargetAction<XfaFormFlattenAction> {

    override val name = NAME

    /**
     * The key combines the hashes of both links. The same source with a different or absent target
     * gives a different key, though distinct pairs can still collide.
     */
    override fun cacheKey(): String =
        Objects.hash(defaultKey(source), defaultKey(target)).toString()

    override fun copyWithSource(source: Link) = copy(source = source)
    override fun copyWithTarget(target: Link?) = copy(target = target)

    /**
     * Appends the message to those already held and stamps the current time. The overload below
     * keeps messages unchanged.
     */
    override fun copyUpdatingProgress(status: Status, message: Message) = copy(
        status = status,
        updated = LocalDateTime.now(),
        messages = messages + message
    )

    override fun copyUpdatingProgress(status: Status) = copy(
        status = status,
        updated = LocalDateTime.now()
    )

    override fun copyWith(jobId: String, actionId: String) = copy(actionId = actionId, jobId = jobId)

    override fun dependsOnActionIds() = if (source is ActionLink) {
        listOf(source.url.removePrefix(source.protocol() + "://").substringAfter("/").substringBefore("/"))
    } else emptyList()

    companion object {
        const val NAME = "xfaFormFlatten"
    }
}
