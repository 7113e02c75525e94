package org.pelvizo.research.pdf.concat

import com.itextpdf.commons.exceptions.ITextException
import com.itextpdf.forms.PdfPageFormCopier
import com.itextpdf.io.exceptions.IOException
import com.itextpdf.kernel.exceptions.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.extensions.copyAttachmentsTo
import org.pelvizo.research.pdf.sys.model.Props.ACTION_NAME
import org.pelvizo.research.pdf.sys.model.Props.ATTACHMENT_KEY
import org.pelvizo.research.pdf.sys.model.Props.URL
import org.apache.logging.log4j.kotlin.Logging
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class ConcatActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService,
) : ActionService<ConcatAction>, Logging {
    /**
     * Only ActionLink entries are initialized; other sources and targets pass through unchanged.
     */
    override fun init(action: ConcatAction) =
        actionHelperService.initManual(action) {
            it.copy(
                source = it.source.map { source ->
                    if (source is ActionLink) {
                        actionLinkInitFinalizeService.init(source, it)
                    } else {
                        source
                    }
                },
                target = it.target.let { target ->
                    if (target is ActionLink) {
                        actionLinkInitFinalizeService.init(target, it)
                    } else {
                        target
                    }
                },
            )
        }

    override fun exec(action: ConcatAction) =
        actionHelperService.execManual(action) {
            // With no sources no output is written and the target is left as it was.
            if (it.source.isEmpty()) {
                it.copy(
                    messages = it.messages +
                            org.pelvizo.research.pdf.sys.model.Message.error(
                                "The ${it.name} action does not have a source.",
                                "source.missing",
                                mapOf(ACTION_NAME.pair(it.name))
                            )
                )
            } else {
                // Mutable copy because warnings and errors build up across the whole source loop.
                val messages = it.messages.toMutableList()
                // A single source is only a warning; it is still copied to the target.
                if (it.source.size == 1) {
                    messages += org.pelvizo.research.pdf.sys.model.Message.warn(
                        "The ${it.name} action only has a single source pdf.",
                        "source.single.pdf",
                        mapOf(ACTION_NAME.pair(it.name))
                    )
                }

                // The target is resolved before any source is read, so it is returned even when
                // every source fails. The !! throws if jobId or actionId is unset.
                val target = linkService.newIfNull(it.target, it.jobId!!, it.actionId!!, "0")
                try {
                    PdfWriter(linkService.output(target)).use { writer ->
                        writer.setSmartMode(true)
                        PdfDocument(writer, actionHelperService.getDocumentProperties(action)).use { document ->
                            document.initializeOutlines()
                            it.source.forEach { source ->
                                try {
                                    // Each source has its own try, so a bad password or unreadable
                                    // file is recorded and the remaining sources are still merged.
                                    // Other iText failures reach the outer catch and stop the
                                    // loop.
                                    PdfReader(linkService.input(source)).use { reader ->
                                        PdfDocument(
                                            reader,
                                            actionHelperService.getDocumentProperties(action)
                                        ).use { sourceDocument ->
                                            if (reader.isEncrypted) {
                                                messages += org.pelvizo.research.pdf.sys.model.Message.error(
                                                    "The source pdf is encrypted.",
                                                    "source.encrypted",
                                                    mapOf(ACTION_NAME.pair(it.name))
                                                )
                                            } else {
                                                // Copies every page, 1 through numberOfPages. The
                                                // form copier brings the source's form fields into
                                                // the output along with the pages.
                                                sourceDocument.copyPagesTo(
                                                    1,
                                                    sourceDocument.numberOfPages,
                                                    document,
                                                    PdfPageFormCopier()
                                                )

                                                // The output's attachment names are read before this
                                                // source's attachments are copied in. That way the
                                                // duplicates found are only those added by earlier
                                                // sources. Reading them after the copy would flag
                                                // every key of this source.
                                                val sourceEmbeddedFiles =
                                                    sourceDocument.catalog.getNameTree(PdfName.EmbeddedFiles).names
                                                val documentEmbeddedFiles =
                                                    document.catalog.getNameTree(PdfName.EmbeddedFiles).names

                                                // attachment keys already present in the output that the source also uses
                                                val duplicateKeys =
                                                    documentEmbeddedFiles.keys.filter { it in sourceEmbeddedFiles.keys }
                                                messages +=
                                                    duplicateKeys.map { duplicateKey ->
                                                        org.pelvizo.research.pdf.sys.model.Message.warn(
                                                            "The ${it.name} action contains multiple source pdf documents with a duplicate attachment key [$duplicateKey].",
                                                            "attachment.key.duplicate",
                                                            mapOf(
                                                                ACTION_NAME.pair(it.name),
                                                                ATTACHMENT_KEY.pair(duplicateKey)
                                                            )
                                                        )
                                                    }

                                                sourceDocument.copyAttachmentsTo(document)
                                            }
                                        }
                                    }
                                } catch (e: BadPasswordException) {
                                    logger.debug(e)
                                    messages += org.pelvizo.research.pdf.sys.model.Message.error(
                                        "The source pdf is encrypted.",
                                        "source.encrypted",
                                        mapOf(ACTION_NAME.pair(it.name), URL.pair(source.url))
                                    )
                                } catch (e: IOException) {
                                    logger.debug(e)
                                    messages += org.pelvizo.research.pdf.sys.model.Message.warn(
                                        "The source pdf is not a valid pdf.",
                                        "source.not.valid",
                                        mapOf(ACTION_NAME.pair(it.name), URL.pair(source.url))
                                    )
                                }
                            }
                        }
                    }
                } catch (e: ITextException) {
                    // Failures here end the concatenation. The target is still returned below with
                    // the messages gathered so far.
                    logger.error("Action ${it.name} ${it.actionId} failed", e)
                    messages += org.pelvizo.research.pdf.sys.model.Message.error(
                        e.message ?: "unknown",
                        "unknown.error",
                        mapOf(ACTION_NAME.pair(it.name))
                    )
                }

                // A source counts as invalid only when it raised the "source.not.valid" warning.
                // Encrypted sources carry a different key, so with 3 sources, 2 invalid and 1
                // encrypted, this error is not added.
                if (it.source.size == messages.count() { it.key == "source.not.valid" }) {
                    messages += org.pelvizo.research.pdf.sys.model.Message.error(
                        "All source pdfs are not valid pdfs.",
                        "all.source.not.valid",
                        mapOf(ACTION_NAME.pair(it.name))
                    )
                }
                it.copy(target = target, messages = messages)
            }
        }

    /**
     * Mirrors init: only ActionLink entries are finalized.
     */
    override fun finalize(action: ConcatAction) =
        actionHelperService.finalizeManual(action) {
            it.copy(
                source = it.source.map { source ->
                    if (source is ActionLink) {
                        actionLinkInitFinalizeService.finalize(source, it)
                    } else {
                        source
                    }
                },
                target = it.target.let { target ->
                    if (target is ActionLink) {
                        actionLinkInitFinalizeService.finalize(target, it)
                    } else {
                        target
                    }
                },
            )
        }
}
