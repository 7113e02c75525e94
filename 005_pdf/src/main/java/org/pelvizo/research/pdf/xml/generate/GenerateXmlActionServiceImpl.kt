package org.pelvizo.research.pdf.xml.generate

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Level
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.xml.internal.GenerateXmlRequest
import org.pelvizo.research.pdf.xml.internal.GenerateXmlResponse
import org.pelvizo.research.pdf.xml.internal.XmlService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * ActionService for XML generation Action. It will create the Xml based on the params provided in the {@link GenerateXmlAction}
 */

@Service
internal class GenerateXmlActionServiceImpl(
        @Autowired val actionHelperService: ActionHelperService,
        @Autowired val linkService: LinkService,
        @Autowired val xmlService: XmlService,
        @Autowired val objectMapper: ObjectMapper,
        @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
) : ActionService<GenerateXmlAction> {

    /**
     * Initializes the action. If the fieldActionSource or target are an ActionLink, it will init the link
     * @param action The action to initialize
     */
    override fun init(action: GenerateXmlAction): GenerateXmlAction {
        // Only ActionLink targets and sources are initialized. Any other value, including null, is
        // copied through unchanged.
        return actionHelperService.initManual(action) { executingAction: GenerateXmlAction ->
            executingAction.copy(
                    target = if (executingAction.target is ActionLink) {
                        actionLinkInitFinalizeService.init(executingAction.target, executingAction)
                    } else {
                        executingAction.target
                    },
                    fieldActionSource = if (executingAction.fieldActionSource is ActionLink) {
                        actionLinkInitFinalizeService.init(executingAction.fieldActionSource, executingAction)
                    } else {
                        executingAction.fieldActionSource
                    },
            )
        }
    }

    /**
     * Executes the action.  If there are no field actions and no defaults are to be generated, it returns an action
     * with an error message. Otherwise, the {@link XmlService} creates an XML Document with the params provided in the action.
     * @param action The action to create the XML
     */
    override fun exec(action: GenerateXmlAction): GenerateXmlAction {
        return actionHelperService.execManual(action) { executingAction: GenerateXmlAction ->
            val actionMessages = executingAction.messages.toMutableList()
            // The schemas, type and generateDefaults values are read from the incoming action,
            // while the field actions come from executingAction, which may hold a source link
            // initialized during init.
            val generateXmlRequest = GenerateXmlRequest(
                    action.schemas, action.type, fetchFieldActions(executingAction), action.generateDefaults
            )
            // Request building and the empty-input check happen before any output link is created,
            // so a request with no field actions and generateDefaults false gets only an error
            // message and the target is left unchanged.
            if (generateXmlRequest.fieldActions.isEmpty() && generateXmlRequest.generateDefaults.not()) {
                actionMessages.add(
                        Message.error(
                                "No values provided to generate from.",
                                "generate.xml.data.empty"
                        )
                )
                executingAction.copy(messages = actionMessages)
            } else {
                val response: GenerateXmlResponse = xmlService.generateXml(generateXmlRequest)
                actionMessages.addAll(
                        response.messages.map {
                            // Errors from XML generation are lowered to WARN so the action still
                            // carries its output link. The only ERROR added here is the
                            // empty-input one.
                            it.copy(level = if (it.level == Level.ERROR) {
                                // downgrade errors
                                Level.WARN
                            } else {
                                it.level
                            })
                        }
                )

                // jobId and actionId are asserted non-null here, so exec expects both to be set
                // before it runs. A null value throws NullPointerException before anything is
                // written.
                val outputLink = linkService.newIfNull(
                        executingAction.target,
                        executingAction.jobId!!,
                        executingAction.actionId!!,
                        "0"
                )
                // When the response has no XML, nothing is written, but the returned action still
                // points at outputLink, which may have been newly created.
                response.xml?.let {
                    // use closes the stream even if the write throws. The bytes come from
                    // toByteArray with no charset argument, which Kotlin encodes as UTF-8.
                    linkService.output(outputLink).use { outputStream ->
                        outputStream.write(it.toByteArray())
                    }
                }
                executingAction.copy(
                    messages = actionMessages,
                    target = outputLink
                )
            }
        }
    }

    /**
     * Finalizes the action. The target and the fieldActionSource will be finalized if they are an ActionLink.
     * @param action The action to finalize
     */
    override fun finalize(action: GenerateXmlAction): GenerateXmlAction {
        // This mirrors init, so the same link types that were initialized are finalized here.
        return actionHelperService.finalizeManual(action) { executingAction: GenerateXmlAction ->
            executingAction.copy(
                    target = if (executingAction.target is ActionLink) {
                        actionLinkInitFinalizeService.finalize(executingAction.target, executingAction)
                    } else {
                        executingAction.target
                    },
                    fieldActionSource = if (executingAction.fieldActionSource is ActionLink) {
                        actionLinkInitFinalizeService.finalize(executingAction.fieldActionSource, executingAction)
                    } else {
                        executingAction.fieldActionSource
                    }
            )
        }
    }
    /**
     * Either reads the fieldActions from the fieldActionSource link, or from the fieldActions param
     * @param action GenerateAction that has the field actions params
     * @return fieldActions
     */
    private fun fetchFieldActions(action: GenerateXmlAction): Map<String, List<FieldAction>> {
        // A non-null fieldActionSource takes precedence, and the inline fieldActions are then
        // ignored entirely.
        return if (action.fieldActionSource == null) {
            action.fieldActions
        } else {
            linkService.input(action.fieldActionSource).use {
                // The link content must be JSON for a map from field name to a list of
                // FieldAction. A read or parse failure propagates out of exec.
                objectMapper.readValue<Map<String, List<FieldAction>>>(it)
            }
        }
    }
}
