package org.pelvizo.research.pdf.form.xfa

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime
import java.util.Objects
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.CustomSettingsAction
import org.pelvizo.research.pdf.action.SingleSourceAction
import org.pelvizo.research.pdf.action.SingleTargetAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Status

/**
 * The [Action] that puts an xml document onto the xml forms of a pdf.
 *
 * @param actionId The unique identifier of the action.
 * @property jobId The unique identifier of the job.
 * @param xfaDataSource The link to the xml data to put onto the form.
 * @param xfaData The xml data as a string.
 * @property source The link to the pdf.
 * @property target The link to write the resultant pdf to.
 * @property status The status of the action
 * @param updated The time the action or field was last updated.
 * @property messages The messages sent during the execution.
 */
data class XfaPutAction(
    override val actionId: String?,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val jobId: String?,


    val xfaDataSource: Link? = null,

    val xfaData: String? = null,

    override val source: Link,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val target: Link? = null,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val status: Status = Status.PENDING,

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val updated: LocalDateTime = LocalDateTime.now(),

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    override val messages: List<Message> = listOf(),
) : Action<XfaPutAction>, SingleSourceAction<XfaPutAction>, SingleTargetAction<XfaPutAction>,
    CustomSettingsAction<XfaPutAction> {
    companion object {
        const val NAME: String = "xfaPut"
    }

    /**
     * Append mode is requested so the rewritten XFA stream is added as an incremental update
     * instead of the pdf being rewritten whole.
     */
    override val customSettings: Map<String, Boolean>
        get() = mapOf("useAppendMode" to true)

    override val name: String
        get() = NAME

    /**
     * Target is null until assigned; the key covers source, target, xfaDataSource and inline
     * xfaData, so actions whose data links differ get different keys.
     */
    override fun cacheKey(): String =
        Objects.hash(defaultKey(source), defaultKey(target), defaultKey(xfaDataSource), defaultKey(xfaData)).toString()

    override fun copyWithSource(source: Link): XfaPutAction =
        copy(source = source)

    override fun copyWithTarget(target: Link?) =
        copy(target = target)

    /**
     * Messages accumulate; the new message is appended and earlier ones are kept.
     */
    override fun copyUpdatingProgress(status: Status, message: Message): XfaPutAction =
        copy(status = status, updated = LocalDateTime.now(), messages = messages + message)

    override fun copyUpdatingProgress(status: Status): XfaPutAction =
        copy(status = status, updated = LocalDateTime.now())

    override fun copyWith(jobId: String, actionId: String): XfaPutAction =
        copy(actionId = actionId, jobId = jobId)

    /**
     * Only links that point at other actions count as dependencies; plain links and a null
     * xfaDataSource are dropped by the type filter.
     */
    override fun dependsOnActionIds(): List<String> =
        listOf(source, xfaDataSource)
            .filterIsInstance<ActionLink>()
            .map {
                it.url
                    .removePrefix("${it.protocol()}://")
                    .substringAfter("/")
                    .substringBefore("/")
            }
}
