package org.pelvizo.research.pdf.form.acro

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

/**
 * Class describing an Acroform put data PDF processing task
 * @property actionId the ID for this task (optional)
 * @property jobId the ID for the job that contains this task (optional)
 * @property source the link to the source Acroform PDF
 * @property target the link to store the generated PDF (optional)
 * @property fieldActionSource the link to the source of FieldAction data (optional)
 * @property fieldActions a map of [FieldAction] lists to apply, empty by default
 * @property updated the time this action was updated
 * @property status the status of this task, by default [Status.PENDING]
 * @property messages a list to which [Message]s are appended describing progress of this task
 */
data class AcroFormPutAction(
    override val actionId: String?,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val jobId: String?,
    override val source: Link,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val target: Link? = null,
    val fieldActionSource: Link? = null,
    val fieldActions: Map<String, List<FieldAction>> = emptyMap(),
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val status: Status = Status.PENDING,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val updated: LocalDateTime = LocalDateTime.now(),
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val messages: List<Message> = emptyList()
) : Action<AcroFormPutAction>, SingleSourceAction<AcroFormPutAction>,
    SingleTargetAction<AcroFormPutAction> {

    companion object {
        /**
         * Value returned by getName and used to identify this action type.
         */
        const val NAME = "acroFormPut"
    }

    /**
     * The key covers source, target, fieldActionSource and fieldActions only, so two actions
     * differing just in IDs, status or messages share a cache key.
     */
    override fun cacheKey() = Objects.hash(
        defaultKey(source),
        defaultKey(target),
        defaultKey(fieldActionSource),
        defaultKey(fieldActions)
    ).toString()

    override val name get() = NAME
    override fun copyWithSource(source: Link) = copy(source = source)
    override fun copyWithTarget(target: Link?) = copy(target = target)
    /**
     * Each call appends the message to a new list and stamps the current time; the previous
     * instance keeps its own messages.
     */
    override fun copyUpdatingProgress(status: Status, message: Message) = copy(
        status = status,
        updated = LocalDateTime.now(),
        messages = messages + message
    )
    override fun copyUpdatingProgress(status: Status) = copy(status = status, updated = LocalDateTime.now())

    /**
     * Only the IDs change; status, messages and updated carry over unchanged.
     */
    override fun copyWith(jobId: String, actionId: String) = copy(actionId = actionId, jobId = jobId)

    override fun dependsOnActionIds(): List<String> = listOf(this.source, this.fieldActionSource).filterIsInstance<ActionLink>().map {
        val path = it.url.removePrefix(it.protocol() + "://")

        return@map path.substringAfter("/").substringBefore("/")
    }
}
