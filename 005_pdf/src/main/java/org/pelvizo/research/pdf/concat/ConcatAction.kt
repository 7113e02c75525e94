/*
 * Immutable, JSON-mapped job step that turns several source links into one target link. Each
 * progress change returns a new copy with a fresh timestamp. Dependencies on other actions are
 * read from the paths of the ActionLink sources.
 */
package org.pelvizo.research.pdf.concat

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.MultiSourceAction
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

/**
 * [Action] object for concatenating (combining) multiple PDFs together into a single PDF.
 */
data class ConcatAction(
    override val actionId: String?,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY) override val jobId: String?,
    override val source: List<Link>,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY) override val target: Link? = null,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY) override val status: Status = Status.PENDING,
    @JsonProperty(access = JsonProperty.Access.READ_ONLY) override val updated: LocalDateTime = LocalDateTime.now(),
    @JsonProperty(access = JsonProperty.Access.READ_ONLY) override val messages: List<Message> = emptyList()
) : Action<ConcatAction>,
    MultiSourceAction<ConcatAction>,
    SingleTargetAction<ConcatAction> {
    override val name: String get() = NAME
    /**
     * Hashes the list of source keys together with the target key, so swapping two sources
     * normally gives a different cache key.
     */
    override fun cacheKey(): String = Objects.hash(source.map { defaultKey(it) }, defaultKey(this.target)).toString()
    override fun copyWithSource(source: List<Link>): ConcatAction = copy(source = source)
    override fun copyWithTarget(target: Link?): ConcatAction = copy(target = target)
    /**
     * Appends the message to the existing ones rather than replacing them.
     */
    override fun copyUpdatingProgress(status: Status, message: Message): ConcatAction =
        copy(status = status, updated = LocalDateTime.now(), messages = messages + message)
    override fun copyUpdatingProgress(status: Status): ConcatAction = copy(status = status, updated = LocalDateTime.now())
    override fun copyWith(jobId: String, actionId: String): ConcatAction = copy(jobId = jobId, actionId = actionId)

    /**
     * Sources that are not ActionLinks are skipped, so plain links add no dependency.
     */
    override fun dependsOnActionIds(): List<String> = this.source.filterIsInstance<ActionLink>().map {
        val urlWithoutProtocol = it.url.removePrefix(it.protocol() + "://")
        urlWithoutProtocol.substringAfter("/").substringBefore("/")
    }

    companion object {
        const val NAME = "concat"
    }
}
