/*
 * Runs split actions in three phases, each wrapped by ActionHelperService. Init and finalize pass
 * every ActionLink among the source and targets through ActionLinkInitFinalizeService and leave
 * other links unchanged. Exec opens the source PDF and writes each page to its own new output
 * link, which become the action's targets. An encrypted source makes exec return a copy with
 * status FAIL and an error message instead of throwing.
 */
package org.pelvizo.research.pdf.split

import com.itextpdf.forms.PdfPageFormCopier
import com.itextpdf.kernel.exceptions.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import kotlin.io.use
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.extensions.copyAttachmentsTo
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class SplitActionServiceImpl(
        @Autowired val actionHelperService: ActionHelperService,
        @Autowired val linkService: LinkService,
        @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
        ): ActionService<SplitAction>, Logging {
    override fun init(action: SplitAction): SplitAction {
        return actionHelperService.initManual(action) {
            // Only ActionLink sources need resolving; any other link type is kept as given.
            val source = if (it.source is ActionLink) {
                actionLinkInitFinalizeService.init(it.source, it)
            } else {
                it.source
            }
            // Targets are resolved the same way, and the list keeps its order.
            val target = it.target.map {link ->
                if (link is ActionLink) {
                    actionLinkInitFinalizeService.init(link, it)
                } else {
                    link
                }
            }
            return@initManual it.copy(source = source, target = target)
        }
    }

    override fun exec(action: SplitAction): SplitAction {
        return actionHelperService.execManual(action) {executingAction ->
            var destMessages = executingAction.messages.toMutableList()
            try {
                PdfReader(linkService.input(executingAction.source)).use { reader ->
                    PdfDocument(reader, actionHelperService.getDocumentProperties(action)).use { sourceDoc ->
                        if (reader.isEncrypted) {
                            executingAction.copyUpdatingProgress(
                                    Status.FAIL,
                                    Message.error("The source pdf is encrypted.", "source.encrypted", mapOf(Props.ACTION_NAME.pair(executingAction.name))))
                        } else {
                            // A single-page source only triggers a warning; it still produces one
                            // target file.
                            if (sourceDoc.numberOfPages == 1) {
                                destMessages.add(Message.warn(
                                        "The ${executingAction.name} action only has a source pdf with a single page.",
                                        "source.pdf.single.page",
                                        mapOf(Props.ACTION_NAME.pair(executingAction.name))))
                            }
                            // The fold collects one link per page in page order. iText pages are
                            // 1-based, but link names are 0-based, so page 1 is named "0" and page
                            // 3 is named "2".
                            val dest = (1..sourceDoc.numberOfPages).fold(mutableListOf<Link>()) { dest, pageNum ->
                                val link = linkService.new(executingAction.jobId!!, executingAction.actionId!!, (pageNum - 1).toString())
                                PdfWriter(linkService.output(link)).use {writer ->
                                    writer.setSmartMode(true)
                                    PdfDocument(writer,
                                            actionHelperService.getDocumentProperties(action)).use { destDoc ->
                                        destDoc.initializeOutlines()
                                        // PdfPageFormCopier merges the copied page's form fields
                                        // into the destination's AcroForm.
                                        sourceDoc.copyPagesTo(pageNum, pageNum, destDoc,  PdfPageFormCopier())
                                        // Every page file gets all of the source's attachments,
                                        // not only those tied to its page.
                                        sourceDoc.copyAttachmentsTo(destDoc)
                                    }
                                }
                                // A link is added only after its writer has been closed. If any
                                // page fails, the fold is aborted and no targets are set.
                                dest += link
                                dest
                            }
                            // Status is not changed here; only the targets and the messages are
                            // replaced.
                            executingAction.copy(target = dest, messages = destMessages)
                        }
                    }
                }
            } catch (e: BadPasswordException) {
                // The exception is logged only at debug level and is turned into the same FAIL
                // result as an encrypted source.
                logger.debug(e)
                executingAction.copyUpdatingProgress(
                        Status.FAIL,
                        Message.error("The source pdf is encrypted.", "source.encrypted", mapOf(Props.ACTION_NAME.pair(executingAction.name))))
            }
        }
    }

    override fun finalize(action: SplitAction): SplitAction {
        // Finalize mirrors init, applying the link finalize step to the same ActionLink source and
        // targets.
        return actionHelperService.finalizeManual(action) {
            val source = if (it.source is ActionLink) {
                actionLinkInitFinalizeService.finalize(it.source, it)
            } else {
                it.source
            }
            val target = it.target.map {link ->
                if (link is ActionLink) {
                    actionLinkInitFinalizeService.finalize(link, it)
                } else {
                    link
                }
            }
            return@finalizeManual it.copy(source = source, target = target)
        }
    }
}
