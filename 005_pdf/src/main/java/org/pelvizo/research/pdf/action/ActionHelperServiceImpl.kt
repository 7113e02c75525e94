package org.pelvizo.research.pdf.action

import com.itextpdf.kernel.exceptions.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.StampingProperties
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Level
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.pelvizo.research.pdf.sys.model.RequestMetaData
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * Implementation of [ActionHelperService].
 */
@Service
class ActionHelperServiceImpl(
    @Autowired val linkService: LinkService,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
) : ActionHelperService, Logging {

    /**
     *
     *
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can initialize [action]'s data.
     * @return [action] with updated progress.
     */
    override fun <T : Action<T>> initManual(action: T, actionLogic: (T) -> T) : T {
        // The status is set before verification so that a failed check still reports the
        // INITIALIZING step and its message.
        var processingAction =
            action.copyUpdatingProgress(
                status = Status.INITIALIZING,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Initializing",
                    "action.initializing",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )

        try {
            verifyInit(processingAction)
            processingAction = actionLogic(processingAction)
        } catch (e: Exception) {
            logger.error("Action ${action.name} ${action.actionId} initialization failed", e)

            // processingAction is still the INITIALIZING copy here because the assignment from
            // actionLogic never happened. Any partial changes made by the logic are therefore
            // dropped from the failure result.
            return processingAction.copyUpdatingProgress(
                status = Status.FAIL,
                message = Message.error(
                    e.message ?: "unknown",
                    "unknown.error",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }

        // Any ERROR or FATAL message on the returned action turns the phase into FAIL, even if the
        // logic finished normally. No completion message is added in that case.
        return if (processingAction.messages.let { messages ->
                messages.any { it.level == Level.FATAL || it.level == Level.ERROR }
            }) {
            processingAction.copyUpdatingProgress(
                status = Status.FAIL
            )
        } else {
            processingAction.copyUpdatingProgress(
                status = Status.PROCESSING,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Initializing Completed",
                    "action.initializing.completed",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }
    }

    /**
     *
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T : Action<T>> execManual(action: T, actionLogic: (T) -> T) : T {
        // The status is set before verification so that a failed check still carries the
        // processing message.
        var processingAction =
            action.copyUpdatingProgress(
                status = Status.PROCESSING,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Processing",
                    "action.processing",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )

        try {
            verifyInit(processingAction)
            // Only a MultiSourceAction whose source the link service reports as needing expansion
            // is rebuilt. Every other action reaches actionLogic unchanged apart from the
            // PROCESSING message.
            val expandedAction =
                if ((processingAction is MultiSourceAction<*>) &&
                    linkService.needsExpanding(processingAction.source)) {

                    (processingAction.copyWithSource(
                        linkService.expand(processingAction.source)
                    ) as Action<T>).let {
                        it.copyUpdatingProgress(
                            status = Status.PROCESSING,
                            message = Message.info(
                                "Action ${processingAction.name} ${processingAction.actionId} " +
                                    "Expanding Links",
                                "source.expanding.links",
                                mapOf(Props.ACTION_NAME.pair(processingAction.name))
                            )
                        )
                    }
                } else {
                    processingAction
                }

            // actionLogic sees the expanded sources, not the originals passed in.
            processingAction = actionLogic(expandedAction)

        } catch (e: Exception) {
            logger.error("Action ${action.name} ${action.actionId} processing failed", e)


            // If link expansion succeeded but actionLogic then threw, the expanded source is not
            // kept. processingAction still holds the copy made before expansion.
            return processingAction.copyUpdatingProgress(
                status = Status.FAIL,
                message = Message.error(
                    e.message ?: "unknown",
                    "unknown.error",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }

        return if (processingAction.messages.let { messages ->
                messages.any { it.level == Level.FATAL || it.level == Level.ERROR }
            }) {
            processingAction.copyUpdatingProgress(
                status = Status.FAIL
            )
        } else {
            // SUCCESS is set only when no ERROR or FATAL message is present.
            processingAction.copyUpdatingProgress(
                status = Status.SUCCESS,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Processing Completed",
                    "action.processing.completed",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }
    }

    /**
     *
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can finalize [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T : Action<T>> finalizeManual(action: T, actionLogic: (T) -> T) : T {
        // The status is set before verification so that a failed check still carries the
        // finalizing message.
        var processingAction =
            action.copyUpdatingProgress(
                status = Status.FINALIZING,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Finalizing",
                    "action.finalizing",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )

        try {
            verifyInit(processingAction)
            processingAction = actionLogic(processingAction)
        } catch (e: Exception) {
            logger.error("Action ${action.name} ${action.actionId} finalization failed", e)

            return processingAction.copyUpdatingProgress(
                status = Status.FAIL,
                message = Message.error(
                    e.message ?: "unknown",
                    "unknown.error",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }

        return if (processingAction.messages.let { messages ->
                messages.any { it.level == Level.FATAL || it.level == Level.ERROR }
            }) {
            processingAction.copyUpdatingProgress(
                status = Status.FAIL
            )
        } else {
            // SUCCESS is set only when no ERROR or FATAL message is present.
            processingAction.copyUpdatingProgress(
                status = Status.SUCCESS,
                message = Message.info(
                    "Action ${action.name} ${action.actionId} Finalization Completed",
                    "action.finalization.completed",
                    mapOf(Props.ACTION_NAME.pair(action.name))
                )
            )
        }
    }

    /**
     * Properly initializes single source and single target links.
     * @param T The action type.
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> initOneToOne(action: T, actionLogic: (T) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T> =
        initManual(action) { al ->
            val source = (al.source.let { src -> if (src is ActionLink) { actionLinkInitFinalizeService.init(src, al) } else src })
            // Only ActionLink values are initialized. Any other source or target is passed through
            // as is.
            val target = (al.target.let { trg -> if (trg is ActionLink) { actionLinkInitFinalizeService.init(trg, al) } else trg })
            // actionLogic runs on the action after both source and target have been initialized.
            actionLogic(al.copyWithSource(source).copyWithTarget(target))
        }

    /**
     *
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> execOneToOne(action: T, actionLogic: (T, PdfDocument) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T> =
        execManual(action) { al ->
            try {
                // The nested use blocks close the document, then the writer, then the reader, even
                // when an exception is thrown inside.
                PdfReader(linkService.input(action.source)).use { reader ->
                    val resolvedTarget = linkService.newIfNull(al.target, al.jobId!!, al.actionId!!, "0")
                    PdfWriter(
                        linkService.output(
                            resolvedTarget
                        )

                    ).use { writer ->
                        PdfDocument(reader, writer, getDocumentProperties(action)).use { document ->
                            if (reader.isEncrypted) {
                                // An encrypted source yields an action with an ERROR message.
                                // execManual then sees that message and sets the status to FAIL.
                                action.copyUpdatingProgress(
                                    status = Status.FAIL,
                                    message = Message.error(
                                        "The source pdf is encrypted.",
                                        "source.encrypted",
                                        mapOf(Props.ACTION_NAME.pair(action.name))
                                    )
                                )
                            } else {
                                // actionLogic receives the resolved target, so a newly created
                                // target is recorded on the action it returns.
                                actionLogic(al.copyWithTarget(resolvedTarget), document)
                            }
                        }
                    }
                }
            } catch (e: BadPasswordException) {
                // A source that needs a password makes PdfDocument throw BadPasswordException. It
                // gets the same "source.encrypted" error as the isEncrypted branch instead of the
                // generic error from execManual.
                logger.debug(e)
                action.copyUpdatingProgress(
                    status = Status.FAIL,
                    message = Message.error(
                        "The source pdf is encrypted.",
                        "source.encrypted",
                        mapOf(Props.ACTION_NAME.pair(action.name))
                    )
                )
            }
        }

    /**
     * Properly finalizes single source and single target links.
     * @param T The action type.
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> finalizeOneToOne(action: T, actionLogic: (T) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T> =
        finalizeManual(action) { al ->
            val source = (al.source.let { src -> if (src is ActionLink) { actionLinkInitFinalizeService.finalize(src, al) } else src })
            // Mirrors init: only ActionLink values are finalized, and anything else is left as is.
            val target = (al.target.let { trg -> if (trg is ActionLink) { actionLinkInitFinalizeService.finalize(trg, al) } else trg })
            // actionLogic runs after both links are finalized.
            actionLogic(al.copyWithSource(source).copyWithTarget(target))
        }

    /**
     * Properly initializes single source links.
     * @param T The action type.
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> initOneToUnit(action: T, actionLogic: (T) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T> =
        initManual(action) { al ->
            val source = (al.source.let { src -> if (src is ActionLink) { actionLinkInitFinalizeService.init(src, al) } else src })
            // actionLogic receives the action with its initialized source.
            actionLogic(al.copyWithSource(source))
        }

    /**
     *
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> execOneToUnit(action: T, actionLogic: (T, PdfDocument) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T> =
        execManual(action) { al ->
            try {
                // The document is opened read-only with no writer, so nothing is written for a
                // one-to-unit action.
                PdfReader(linkService.input(action.source)).use { reader ->
                    PdfDocument(reader, getDocumentProperties(action)).use { document ->
                        if (reader.isEncrypted) {
                            // This ERROR message makes execManual mark the action as FAIL.
                            action.copyUpdatingProgress(
                                status = Status.FAIL,
                                message = Message.error(
                                    "The source pdf is encrypted.",
                                    "source.encrypted",
                                    mapOf(Props.ACTION_NAME.pair(action.name))
                                )
                            )
                        } else {
                            actionLogic(al, document)
                        }
                    }
                }

            } catch (e: BadPasswordException) {
                // This is handled like the isEncrypted branch, so callers see one error key for
                // both ways encryption shows up.
                logger.debug(e)
                action.copyUpdatingProgress(
                    status = Status.FAIL,
                    message = Message.error(
                        "The source pdf is encrypted.",
                        "source.encrypted",
                        mapOf(Props.ACTION_NAME.pair(action.name))
                    )
                )
            }
        }

    /**
     * Properly finalizes single source links.
     * @param T The action type.
     * @param action The action block. [Action.progress] is updated as we proceed along.
     * @param actionLogic The logic to be inserted so this functions can execute [action]'s primary mission.
     * @return [action] with updated progress.
     */
    override fun <T> finalizeOneToUnit(action: T, actionLogic: (T) -> T) : T
            where T : Action<T>, T : SingleSourceAction<T> =
        finalizeManual(action) { al ->
            val source = (al.source.let { src -> if (src is ActionLink) { actionLinkInitFinalizeService.finalize(src, al) } else src })
            // actionLogic receives the action with its finalized source.
            actionLogic(al.copyWithSource(source))
        }

    /**
     * Throws a NullPointerException when jobId or actionId is null. Every caller runs this inside
     * its try block, so a missing id becomes a FAIL result instead of escaping. An NPE has no
     * message here, so the failure text falls back to "unknown".
     */
    private fun verifyInit(action: Action<*>) {
        action.jobId!!
        action.actionId!!
    }

    /**
     * A new StampingProperties is built on every call, so settings from one action never carry
     * over to another.
     */
    override fun getDocumentProperties(action: Action<*>): StampingProperties =
        StampingProperties().apply {
            // Tags iText events for this document with the job and action ids. The !! relies on
            // both ids being present, which verifyInit has already checked.
            setEventCountingMetaInfo(RequestMetaData(action.jobId!!, action.actionId!!, emptyMap()))
            if (action is CustomSettingsAction<*>) {
                action.customSettings.let { settings ->
                    if (settings["useAppendMode"] == true) {
                        // Append mode writes changes as an incremental update after the original
                        // bytes instead of rewriting the whole file.
                        useAppendMode()
                    }
                }
            }
        }
}
