/*
 * Describes an AcroForm flatten job as an immutable value holding one source link, an optional
 * target, a status, a timestamp and the messages gathered so far. Every state change goes through
 * a copy method that returns a new instance. The cache key comes only from source and target.
 * Dependencies on earlier actions are read from the source URL when the source is an ActionLink.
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

/**
 * Defines the action that flattens a pdf renderable by acrobat forms.
 */
data class AcroFormFlattenAction(

    override val actionId: String?,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,

    override val source: Link,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,

    /** The status of this action.  */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = emptyList()
): Action<AcroFormFlattenAction>, SingleSourceAction<AcroFormFlattenAction>, SingleTargetAction<AcroFormFlattenAction> {

    companion object {
        const val NAME = "acroFormFlatten"
    }

    /**
     * Only the source and target keys feed the hash, so ids, status and messages never change the
     * key. Two actions with equal source and target keys get the same key.
     */
    override fun cacheKey(): String = Objects.hash(
        defaultKey(source),
        defaultKey(target)
    ).toString()

    override fun copyWithSource(source: Link): AcroFormFlattenAction = copy(source = source)

    override fun copyWithTarget(target: Link?): AcroFormFlattenAction = copy(target = target)

    /**
     * Appends to the existing message list rather than replacing it, and stamps the current time.
     */
    override fun copyUpdatingProgress(status: Status, message: Message): AcroFormFlattenAction =
        copy(status = status, updated = LocalDateTime.now(), messages = this.messages + message)

    /**
     * Keeps the messages as they are and only changes the status and timestamp.
     */
    override fun copyUpdatingProgress(status: Status): AcroFormFlattenAction =
        copy(status = status, updated = LocalDateTime.now())

    override fun copyWith(jobId: String, actionId: String): AcroFormFlattenAction = copy(jobId = jobId, actionId = actionId)

    /**
     * Any source that is not an ActionLink yields no dependencies.
     */
    override fun dependsOnActionIds(): List<String> = (source as? ActionLink)?.let {
        listOf(it.url.removePrefix("${it.protocol()}://").substringAfter("/").substringBefore("/"))
    } ?: emptyList()

    override val name: String
        get() = NAME
}
