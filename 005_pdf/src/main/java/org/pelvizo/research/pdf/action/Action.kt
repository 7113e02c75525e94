/*
 * Defines the common contract for every pipeline action and tells Jackson how to choose the
 * concrete action class when reading JSON. The value of the name property selects one of the
 * registered subtypes. Progress, status and job binding are applied through copy methods that
 * return the same concrete type T, so callers pass the returned value along.
 */
package org.pelvizo.research.pdf.action

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.pelvizo.research.pdf.attachment.AttachmentPullAction
import org.pelvizo.research.pdf.attachment.AttachmentPutAction
import org.pelvizo.research.pdf.attachment.AttachmentRemoveAction
import org.pelvizo.research.pdf.concat.ConcatAction
import org.pelvizo.research.pdf.flatten.AcroFormFlattenAction
import org.pelvizo.research.pdf.flatten.XfaFormFlattenAction
import org.pelvizo.research.pdf.form.acro.AcroFormPutAction
import org.pelvizo.research.pdf.form.xfa.XfaPullAction
import org.pelvizo.research.pdf.form.xfa.XfaPutAction
import org.pelvizo.research.pdf.job.JobAware
import org.pelvizo.research.pdf.mapper.MapAction
import org.pelvizo.research.pdf.split.SplitAction
import org.pelvizo.research.pdf.sys.model.CacheKeyAware
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Processable
import org.pelvizo.research.pdf.sys.model.Status
import org.pelvizo.research.pdf.xml.generate.GenerateXmlAction
import org.pelvizo.research.pdf.xml.transform.TransformXmlAction

/**
 * EXISTING_PROPERTY with visible = true makes Jackson read the type id from the name field and
 * still hand it to the subtype, so name stays filled after deserialization; by default a name that
 * matches no listed entry fails deserialization.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "name",
    visible = true
)
/**
 * Each entry maps a name value to its class; for example, {"name":"split", ...} becomes a
 * SplitAction, and a new action type must be listed here to be readable.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(value = AcroFormFlattenAction::class, name = "acroFormFlatten"),
        JsonSubTypes.Type(value = XfaFormFlattenAction::class, name = "xfaFormFlatten"),
        JsonSubTypes.Type(value = ConcatAction::class, name = "concat"),
        JsonSubTypes.Type(value = SplitAction::class, name = "split"),
        JsonSubTypes.Type(value = AcroFormPutAction::class, name = "acroFormPut"),
        JsonSubTypes.Type(value = XfaPullAction::class, name = "xfaPull"),
        JsonSubTypes.Type(value = XfaPutAction::class, name = "xfaPut"),
        JsonSubTypes.Type(value = AttachmentPutAction::class, name = "attachmentPut"),
        JsonSubTypes.Type(value = AttachmentPullAction::class, name = "attachmentPull"),
        JsonSubTypes.Type(value = AttachmentRemoveAction::class, name = "attachmentRemove"),
        JsonSubTypes.Type(value = MapAction::class, name = "map"),
        JsonSubTypes.Type(value = GenerateXmlAction::class, name = "generateXml"),
        JsonSubTypes.Type(value = TransformXmlAction::class, name = "transformXml")
    ]
)
/**
 * The self-type bound T lets the copy methods return the concrete class, so callers keep, for
 * example, a SplitAction without casting.
 */
interface Action<T : Action<T>> : Processable, JobAware, CacheKeyAware {
    val name: String
    /**
     * Nullable; copyWith is the shown way to set it, together with the job id.
     */
    val actionId: String?
    fun dependsOnActionIds(): List<String>
    /**
     * Two overloads: this one records a message along with the new status, while the next one
     * changes only the status.
     */
    fun copyUpdatingProgress(status: Status, message: Message): T
    fun copyUpdatingProgress(status: Status): T
    fun copyWith(jobId: String, actionId: String): T
}
