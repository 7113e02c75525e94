/*
 * Describes one XSL transformation job as an immutable record that can be serialized. The service
 * in this document compiles the `source` link as the stylesheet, reads XML from `xmlDataSource` or
 * the inline `xmlData`, and writes the result to `target`. Each state change returns a new
 * instance through the copy helpers rather than changing fields. `dependsOnActionIds` and
 * `cacheKey` let the surrounding action framework order actions by their links and recognise
 * repeated work.
 */
package org.pelvizo.research.pdf.xml.transform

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

/**
 * The READ_ONLY fields are written out by Jackson but ignored when a request is deserialized, so
 * clients cannot supply the job id, target, status, timestamp or messages.
 */
data class TransformXmlAction(
    override val actionId: String?,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,
    val xmlDataSource: Link? = null,
    val xmlData: String? = null,
    val baseUri: String,
    override val source: Link,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = listOf()
) : Action<TransformXmlAction>, SingleSourceAction<TransformXmlAction>, SingleTargetAction<TransformXmlAction> {

    companion object {
        const val NAME = "transformXml"
    }

    override val name: String
        get() = NAME

    override fun copyWithTarget(target: Link?): TransformXmlAction {
        return this.copy(target = target)
    }

    override fun copyWithSource(source: Link): TransformXmlAction {
        return this.copy(source = source)
    }

    /**
     * Appends the message to the existing history instead of replacing it, and stamps `updated`
     * with the current time.
     */
    override fun copyUpdatingProgress(status: Status, message: Message): TransformXmlAction {
        return this.copy(status = status, messages = this.messages.plus(message), updated = LocalDateTime.now())
    }

    override fun copyUpdatingProgress(status: Status): TransformXmlAction {
        return this.copy(status = status, updated = LocalDateTime.now())
    }

    override fun copyWith(jobId: String, actionId: String): TransformXmlAction {
        return this.copy(jobId = jobId, actionId = actionId)
    }

    /**
     * A null `xmlDataSource`, or any link that is not an `ActionLink`, is dropped by
     * `filterIsInstance`, so the result can have zero, one or two ids.
     */
    override fun dependsOnActionIds(): List<String> {
        return listOf(this.source, this.xmlDataSource)
            .filterIsInstance<ActionLink>()
            .map {
                it.url.removePrefix("${it.protocol()}://").substringAfter("/").substringBefore("/")
            }
    }

    /**
     * Built only from the inputs and the target; jobId, actionId, status and timestamps are left
     * out, so the same work submitted again yields the same hash string.
     */
    override fun cacheKey(): String {
        return Objects.hash(
            defaultKey(this.baseUri),
            defaultKey(this.source),
            defaultKey(this.target),
            defaultKey(this.xmlDataSource),
            defaultKey(this.xmlData)
        ).toString()
    }
}
