package org.pelvizo.research.pdf.form.xfa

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
 * Action that pulls the XFA datasets out of a source pdf into a target link.
 */
data class XfaPullAction(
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
    override val messages: List<Message> = listOf()
) : Action<XfaPullAction>, SingleSourceAction<XfaPullAction>, SingleTargetAction<XfaPullAction> {
    /**
     * @see Action.name
     */
    override val name
        get() = NAME

    /**
     * Returns the hash of the default keys of `source` and `target` as a string.
     *
     * @see Action.cacheKey
     */
    override fun cacheKey() = Objects.hash(defaultKey(source), defaultKey(target)).toString()

    /**
     * Returns a copy of this `XfaPullAction` with `source` replaced by the parameter.
     *
     * @see SingleSourceAction.copyWithSource
     */
    override fun copyWithSource(source: Link) = copy(source = source)

    /**
     * Returns a copy of this `XfaPullAction` with `target` replaced by the parameter.
     *
     * @see SingleTargetAction.copyWithTarget
     */
    override fun copyWithTarget(target: Link?) = copy(target = target)

    /**
     * Returns a copy of this `XfaPullAction` with `status`, `messages,` and `updated` updated to the value of
     * the `message` parameter.
     *
     * @see Action.copyUpdatingProgress
     */
    override fun copyUpdatingProgress(status: Status, message: Message) = copy(
        status = status,
        messages = messages + message,
        updated = LocalDateTime.now()
    )

    /**
     * Returns a copy of this `XfaPullAction` with `status` and `updated` updated to the value of the
     * `status` parameter.
     *
     * @see Action.copyUpdatingProgress
     */
    override fun copyUpdatingProgress(status: Status) = copy(
        status = status,
        updated = LocalDateTime.now()
    )

    /**
     * Returns the dependent action ids contained in `source` of this `XfaPullAction`.
     *
     * @see Action.dependsOnActionIds
     */
    override fun dependsOnActionIds(): List<String> =
        if (source is ActionLink) {
            source.let {
                // The prefix is built from the link's own protocol, so only a URL starting with
                // exactly that protocol and "://" is stripped; otherwise the host stays and the
                // segments shift.
                it.url
                    .removePrefix("${it.protocol()}://")
                    .substringAfter("/")
                    .substringBefore("/")
              }.let { listOf(it) }
        }
        else {
            // Non-action sources (such as plain files) have no upstream action, so this action can
            // run without waiting.
            listOf()
        }

    /**
     * Returns a copy of this `XfaPullAction` with `jobId` and `actionId` replace with the arguments to this
     * function.
     *
     * @param jobId The job id to add to the `XfaPullAction`
     * @param actionId The action id to add to the `XfaPullAction`
     * @return A copy of this `XfaPullAction` with `jobId` and `actionId` replace with the arguments to this
     *  function.
     */
    override fun copyWith(jobId: String, actionId: String) = copy(
        jobId = jobId,
        actionId = actionId
    )

    /**
     * Single point of reference for the name of this action.
     */
    companion object {
        // Used as the name of every instance, so any change also changes what existing callers
        // match on.
        const val NAME = "xfaPull"
    }
}
