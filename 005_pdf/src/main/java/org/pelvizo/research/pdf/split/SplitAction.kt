/*
 * SplitAction is an immutable record of one split step: a single source link, the per-page target
 * links, and its status, timestamp and messages. Every change returns a new instance through the
 * data class copy, so callers must keep the returned value. Fields marked READ_ONLY are written
 * out by Jackson but ignored when JSON is read, so clients can only supply the ids and the source.
 */
package org.pelvizo.research.pdf.split

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.MultiTargetAction
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

data class SplitAction constructor (
        override val actionId: String?,
        @JsonProperty(access = JsonProperty.Access.READ_ONLY)
        override val jobId: String?,
        override val source: Link,
        @JsonProperty(access = JsonProperty.Access.READ_ONLY)
        override val target: List<Link> = emptyList(),
        @JsonProperty(access = JsonProperty.Access.READ_ONLY)
        override val status: Status = Status.PENDING,
        @JsonProperty(access = JsonProperty.Access.READ_ONLY)
        override val updated: LocalDateTime = LocalDateTime.now(),
        @JsonProperty(access = JsonProperty.Access.READ_ONLY)
        override val messages: List<Message> = emptyList()):
        Action<SplitAction>, SingleSourceAction<SplitAction>, MultiTargetAction<SplitAction> {
    override fun copyWithSource(source: Link): SplitAction {
        return copy(source = source)
    }

    override fun copyWithTarget(target: List<Link>): SplitAction {
        return copy(target = target)
    }

    override fun copyUpdatingProgress(status: Status, message: Message): SplitAction {
        val ts = LocalDateTime.now()
        // New messages are appended to the existing list, and the timestamp is refreshed on every
        // progress update.
        return copy(status = status, updated = ts, messages = messages + message)
    }

    override fun copyUpdatingProgress(status: Status): SplitAction {
        val ts = LocalDateTime.now()
        // Only status and timestamp change here; the message history is kept as is.
        return copy(status = status, updated = ts)
    }

    override fun copyWith(jobId: String, actionId: String): SplitAction {
        return copy(actionId = actionId, jobId = jobId)
    }

    override fun dependsOnActionIds(): List<String> {
        if (source is ActionLink) {
            return listOf(source.url.removePrefix("${source.protocol()}://").substringAfter("/").substringBefore("/"))
        } else {
            return emptyList()
        }
    }

    override val name: String
        get() = NAME

    override fun cacheKey(): String {
        // The key is built only from the source and target link keys, so two actions with the same
        // links share a key whatever their ids, status or messages.
        return Objects.hash(defaultKey(source), target.map { defaultKey(it) }).toString()
    }

    companion object {
        const val NAME = "split"
    }
}
