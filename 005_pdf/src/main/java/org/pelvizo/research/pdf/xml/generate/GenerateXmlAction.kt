/*
 * Describes one job action that generates XML of a single schema type from linked schemas, with
 * field actions given inline or through a linked source. Job id, target, status, update time and
 * messages are written to JSON but ignored when reading it. They change only through the copy
 * helpers, each of which returns a new instance. The cache key is built from the inputs and the
 * target. A field source that links to another action is reported as a dependency.
 */
package org.pelvizo.research.pdf.xml.generate

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDateTime
import java.util.Objects

import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status
import org.pelvizo.research.pdf.xml.XmlSchemaQName

data class GenerateXmlAction(

    override val actionId: String?,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,

    val schemas: List<Link>,

    val type: XmlSchemaQName,

    val fieldActionSource: Link? = null,

    val fieldActions: Map<String, List<FieldAction>> = emptyMap(),

    val generateDefaults: Boolean = false,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = emptyList()
) : Action<GenerateXmlAction>, SingleTargetAction<GenerateXmlAction> {

    companion object {
        const val NAME = "generateXml"
    }

    override val name: String
        get() = NAME

    /**
     * Hashes the defaultKey of every input plus the target, so actions with equal inputs share a
     * key. The actionId, jobId, status, update time and messages are left out.
     */
    override fun cacheKey(): String = Objects.hash(
        defaultKey(target),
        defaultKey(fieldActions),
        defaultKey(generateDefaults),
        defaultKey(schemas),
        defaultKey(type),
        defaultKey(fieldActionSource)
    ).toString()

    override fun copyWithTarget(target: Link?): GenerateXmlAction {
        return copy(target = target)
    }

    override fun copyUpdatingProgress(status: Status, message: Message): GenerateXmlAction {
        val time = LocalDateTime.now()
        // Appends the message to the earlier ones instead of replacing them, and restamps the
        // update time.
        return copy(status = status, updated = time, messages = messages + message)
    }

    override fun copyUpdatingProgress(status: Status): GenerateXmlAction {
        val time = LocalDateTime.now()
        return copy(status = status, updated = time)
    }

    override fun copyWith(jobId: String, actionId: String) = copy(actionId = actionId, jobId = jobId)

    /**
     * Only an ActionLink source yields a dependency, namely its actionId. A plain link or null
     * yields none.
     */
    override fun dependsOnActionIds(): List<String> {
        return when (fieldActionSource) {
            is ActionLink -> listOf(fieldActionSource.actionId)
            else -> emptyList()
        }
    }
}
