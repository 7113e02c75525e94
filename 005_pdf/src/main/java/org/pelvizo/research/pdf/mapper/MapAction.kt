/*
 * Models one "map" step of a job as an immutable value: mapping definitions plus linked or literal
 * inputs go in, and at most one target link comes out. Every change to ids, target or progress
 * returns a fresh copy. Upstream dependencies come from inputs that are action links.
 */
package org.pelvizo.research.pdf.mapper

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

data class MapAction(
    override val actionId: String?,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val jobId: String?,
    val mappingSource: Link? = null,
    val mappings: List<MappingDefinition> = listOf(),
    val inputSources: Map<String, Link> = mapOf(),
    val input: Map<String, Any> = mapOf(),
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val target: Link? = null,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val status: Status = Status.PENDING,
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val updated: LocalDateTime = LocalDateTime.now(),
    @param:JsonProperty(access = JsonProperty.Access.READ_ONLY) override val messages: List<Message> = listOf(),
) : Action<MapAction>, SingleTargetAction<MapAction> {
    companion object {
        const val NAME = "map"
    }

    override val name: String
        get() = NAME

    override fun copyWithTarget(target: Link?): MapAction = copy(target = target)

    /**
     * Ids, status, timestamp and messages are left out, so progress updates never change the key;
     * Objects.hash combines the five values into a decimal string.
     */
    override fun cacheKey(): String {
        return  Objects.hash(
            defaultKey(mappingSource),
            defaultKey(mappings),
            defaultKey(this.target),
            defaultKey(inputSources),
            defaultKey(input)
        ).toString()
    }

    override fun copyUpdatingProgress(status: Status, message: Message): MapAction {
        val time = LocalDateTime.now()
        // Appends to the existing messages instead of replacing them.
        return this.copy(status = status, updated = time, messages = messages + message)
    }

    override fun copyUpdatingProgress(status: Status): MapAction {
        val time = LocalDateTime.now()
        return this.copy(status = status, updated = time)
    }

    override fun copyWith(jobId: String, actionId: String): MapAction = copy(actionId = actionId, jobId = jobId)

    override fun dependsOnActionIds(): List<String> {
        // filterIsInstance drops a null mapping source and any non-ActionLink link; repeated ids
        // are kept.
        return (listOf(mappingSource) + inputSources.values).filterIsInstance<ActionLink>().map {
            // The action id is the second path segment after the protocol prefix
            val path = it.url.removePrefix("${it.protocol()}://")
            path.substringAfter("/").substringBefore("/")
        }
    }
}
