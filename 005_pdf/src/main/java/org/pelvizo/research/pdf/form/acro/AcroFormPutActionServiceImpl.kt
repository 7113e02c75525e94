/*
 * Applies per-field edits to a PDF's AcroForm and reports every problem as a message on the
 * returned action instead of throwing. The edits arrive as a map from field name to a list of
 * field actions, either read as JSON from the fieldActionSource link or taken inline from
 * fieldActions. exec looks up each named field and hands its actions to doActions, which
 * dispatches on the action type. init and finalize pass fieldActionSource through
 * actionLinkInitFinalizeService only when it is an ActionLink. All three run inside
 * actionHelperService's one-to-one wrappers and return a copy of the action.
 */
package org.pelvizo.research.pdf.form.acro

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.forms.fields.PdfChoiceFormField
import com.itextpdf.forms.fields.PdfFormField

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.form.MultiValueAction
import org.pelvizo.research.pdf.form.ValueAction
import org.pelvizo.research.pdf.form.VisibilityAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.extensions.fixFonts
import org.pelvizo.research.pdf.sys.extensions.populate
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * This class provides initialization, execution and finalization of AcroFormPutActions.
 *
 * During initialization, the [AcroFormPutAction.fieldActionSource] link, if pointing
 * to an action link, is initialized and the "init" method is called for that
 * action.
 *
 * During execution, for each field in the list fo action's field, the named field
 * is retrieved and one of the following is executed:
 *
 * ValueAction - For field's that are not lists, set the item's value by calling "setValue" on the item with the entry's value.
 * MultiValueAction - For field's that are lists, the list is populated the entry's value.
 * VisibilityAction - The items visibility is set.
 *
 */
@Service
class AcroFormPutActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService,
    @Autowired val objectMapper: ObjectMapper,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService,
) : ActionService<AcroFormPutAction>, Logging {
    override fun init(action: AcroFormPutAction): AcroFormPutAction =
        actionHelperService.initOneToOne(action) { executingAction ->
            executingAction.copy(
                fieldActionSource = executingAction.fieldActionSource?.let {
                    // Any source that is not an ActionLink is kept unchanged.
                    if (it is ActionLink)
                        actionLinkInitFinalizeService.init(it, executingAction)
                    else
                        it
                }
            )
        }

    override fun exec(action: AcroFormPutAction): AcroFormPutAction =
        actionHelperService.execOneToOne(action) { executingAction, document ->
            // Start with any pre-existing messages so they don't get lost.
            //
            val executedMessages = executingAction.messages.toMutableList()

            val fieldActions = fieldActions(executingAction)

            // Passing false means no form is created, so a PDF without an AcroForm yields null
            // here.
            val acroForm = PdfAcroForm.getAcroForm(document, false)

            // A missing form records one error and skips all field processing, but the action is
            // still returned with its messages.
            if (acroForm === null) {
                executedMessages.add(
                    Message.error("The source pdf does not have an acroform.", "source.acroform.not.found")
                )
            } else {
                // An empty map only adds a warning; the loop below then does nothing.
                if (fieldActions.isEmpty()) {
                    executedMessages.add(
                        Message.warn(
                            "The ${executingAction.name} action does not have any fields.",
                            "field.actions.missing",
                            mapOf(Props.ACTION_NAME.pair(executingAction.name))
                        )
                    )
                }

                for ((fieldName, entryActions) in fieldActions) {
                    // An empty list warns but the field is still looked up, so a field that is
                    // also missing produces a second warning.
                    if (entryActions.isEmpty()) {
                        executedMessages.add(
                            Message.warn(
                                "The ${executingAction.name} action with field [$fieldName] not have any field actions.",
                                "field.actions.action.missing",
                                mapOf(Props.ACTION_NAME.pair(executingAction.name))
                            )
                        )
                    }

                    val fields: PdfFormField? = acroForm.getField(fieldName)

                    // A missing field is reported and its actions are skipped, while the remaining
                    // fields are still processed.
                    if (fields == null) {
                        executedMessages.add(
                            Message.warn(
                                "The ${executingAction.name} action with field [$fieldName] does not exist on the acroform.",
                                "acroform.field.not.found",
                                mapOf(Props.ACTION_NAME.pair(executingAction.name), Props.FIELD_NAME.pair(fieldName))
                            )
                        )
                    } else {
                        executedMessages.addAll(doActions(fieldName, entryActions, fields, executingAction))
                    }
                }
            }

            // Only the messages are replaced on the copy; the rest of the action's state is
            // carried over.
            executingAction.copy(messages = executedMessages)
        }

    override fun finalize(action: AcroFormPutAction): AcroFormPutAction =
        actionHelperService.finalizeOneToOne(action) { executingAction ->
            executingAction.copy(
                fieldActionSource = executingAction.fieldActionSource?.let {
                    // As in init, only ActionLink sources are finalized.
                    if (it is ActionLink)
                        actionLinkInitFinalizeService.finalize(it, executingAction)
                    else
                        it
                }
            )
        }

    private fun doActions(
        name: String,
        actions: List<FieldAction>,
        field: PdfFormField,
        executingAction: AcroFormPutAction
    ): List<Message> {
        val executedMessages = mutableListOf<Message>()
        // Actions run in list order, so a later ValueAction on the same field overwrites an
        // earlier one. A FieldAction of any other type matches no branch and is skipped without a
        // message.
        actions.forEach { fa ->
            when (fa) {
                is ValueAction -> {
                    // Choice fields reject single values; the warning labels the field as
                    // "multi-value".
                    if (field is PdfChoiceFormField) {
                        executedMessages.add(warn(executingAction.name, name, fa.name, "multi-value"))
                    } else {
                        // fixFonts runs before setValue, so the appearance that setValue
                        // regenerates sees its changes.
                        field.fixFonts()
                        field.setValue(fa.value)
                    }
                }

                is MultiValueAction -> {
                    if (field is PdfChoiceFormField) {
                        field.populate(fa.value)
                    } else {
                        // A non-choice field cannot be populated with a list, so it is reported as
                        // "single-value" and left untouched.
                        executedMessages.add(warn(executingAction.name, name, fa.name, "single-value"))
                    }
                }

                is VisibilityAction -> {
                    // Only the field's first widget annotation is changed; any other widgets of
                    // the same field keep their visibility.
                    field.firstFormAnnotation.setVisibility(fa)
                }
            }
        }
        return executedMessages
    }

    /**
     * For example, a ValueAction named v1 on choice field color in action fill yields "The fill
     * action with field [color] is a multi-value field but a v1 field action is supplied."
     */
    private fun warn(formActionName: String, fieldName: String, actionName: String, actualFieldType: String) = Message.warn(
        "The $formActionName action with field [$fieldName] is a $actualFieldType field but a $actionName field action is supplied.",
        "field.actions.wrong.type",
        mapOf(
            Props.ACTION_NAME.pair(formActionName),
            Props.FIELD_ACTION_NAME.pair(actionName),
            Props.FIELD_NAME.pair(fieldName)
        )
    )

    /**
     * When a source link is present, it takes precedence and the inline fieldActions are ignored
     * entirely.
     */
    private fun fieldActions(action: AcroFormPutAction): Map<String, List<FieldAction>> =
        action.fieldActionSource?.let {
            // These non-null assertions are reached only when a source link exists, and they throw
            // if jobId or actionId is missing.
            val jobId = action.jobId!!
            val actionId = action.actionId!!

            // use closes the input stream even if deserialization throws. That exception is not
            // caught in this method.
            linkService.input(linkService.newIfNull(it, jobId, actionId, "0")).use { inStream ->
                objectMapper.readValue<Map<String, List<FieldAction>>>(inStream)
            }
        }
            ?: action.fieldActions
}
