/*
 * Pulls the attachments listed in a PDF's EmbeddedFiles name tree into the action's target map,
 * keyed by each entry's name. init and finalize pass each ActionLink location through
 * actionLinkInitFinalizeService and leave other locations unchanged. exec splits the name tree
 * into embedded and external entries, copies each embedded stream's bytes to a new link, and
 * points external entries at an HttpLink. The helper's OneToUnit methods run each step and supply
 * the document, and their result is cast back to AttachmentPullAction.
 */
package org.pelvizo.research.pdf.attachment

import com.itextpdf.kernel.pdf.PdfDate
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfObject
import java.io.OutputStream
import java.time.LocalDate
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.HttpLink
import org.pelvizo.research.pdf.link.LinkService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class AttachmentPullActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
) : ActionService<AttachmentPullAction>, Logging {

    /**
     * Only the location of each attachment changes here; keys and all other attachment fields are
     * copied through as they are.
     */
    override fun init(action: AttachmentPullAction): AttachmentPullAction =
        actionHelperService.initOneToUnit(action) { executingAction ->
            executingAction.copy(target = executingAction.target.mapValues { (_, attachment) ->
                when (val location = attachment.location) {
                    is ActionLink -> attachment.copy(
                        location = actionLinkInitFinalizeService.init(location, executingAction)
                    )
                    else -> attachment
                }
            })
        } as AttachmentPullAction

    override fun exec(action: AttachmentPullAction): AttachmentPullAction =
        actionHelperService.execOneToUnit(action) { executingAction, document ->
            // Entries carrying an /EF stream are embedded files; the rest reference external files.
            val embedded = document.catalog.getNameTree(PdfName.EmbeddedFiles).names
                .filter { (_, value) -> (value as PdfDictionary).containsKey(PdfName.EF) }
                .mapKeys { (key, _) -> key.value }

            val external = document.catalog.getNameTree(PdfName.EmbeddedFiles).names
                .filterNot { (_, value) -> (value as PdfDictionary).containsKey(PdfName.EF) }
                .mapKeys { (key, _) -> key.value }

            val embeddedTarget: Map<String, Attachment> = createEmbeddedTarget(embedded, executingAction)

            val externalTarget: Map<String, Attachment> = createExternalTarget(external)

            executingAction.copy(target = embeddedTarget + externalTarget)
        } as AttachmentPullAction

    /**
     * The zero-based entry index names each new link, so three embedded files get links "0", "1"
     * and "2" in the map's iteration order. jobId and actionId must be set, or the non-null
     * assertions throw.
     */
    private fun createEmbeddedTarget(
        embedded: Map<String, PdfObject>,
        executingAction: AttachmentPullAction
    ) =
        embedded.entries.mapIndexed { i: Int, (key, obj) ->
            obj as PdfDictionary

            val link = linkService.new(executingAction.jobId!!, executingAction.actionId!!, i.toString())
            // The embedded file stream carries the mime type (/Subtype) and, in /Params, /ModDate and /Size.
            val stream = (obj.get(PdfName.EF) as PdfDictionary).getAsStream(PdfName.F)
            // /Params is optional, and when it is absent modDate and size both come out null.
            val params = stream.getAsDictionary(PdfName("Params"))
            (linkService.output(link) as OutputStream).use { os ->
                os.write(stream.bytes)
            }

            // associated depends only on whether /AFRelationship is present, not on its value.
            // modDate is converted to a LocalDate in the decoded calendar's own zone, so the date
            // written in the PDF is kept.
            key to Attachment(
                embedded = true,
                associated = obj.containsKey(PdfName.AFRelationship),
                location = link,
                fileDisplay = obj.getAsString(PdfName.F)?.value,
                description = obj.getAsString(PdfName.Desc)?.value,
                modDate = params?.getAsString(PdfName.ModDate)?.value
                    ?.let { PdfDate.decode(it) }
                    ?.let { calendar -> LocalDate.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()) },
                mimeType = stream.getAsName(PdfName.Subtype)?.value,
                size = params?.getAsNumber(PdfName.Size)?.value?.toInt()
            )
        }.toMap()

    /**
     * External entries carry no stream, so their date, mime type and size are read straight from
     * the entry dictionary, and fileDisplay and description stay null.
     */
    private fun createExternalTarget(
        external: Map<String, PdfObject>
    ) = external.map { (key, obj) ->
        obj as PdfDictionary

        // /UF is preferred over /F. If neither string is present, the assertion throws a
        // NullPointerException and the whole exec step fails.
        val url = obj.getAsString(PdfName.UF)?.value ?: obj.getAsString(PdfName.F)?.value!!
        val link = HttpLink(url)
        key to Attachment(
            embedded = false,
            associated = obj.containsKey(PdfName.AFRelationship),
            location = link,
            fileDisplay = null,
            description = null,
            modDate = obj.getAsString(PdfName.ModDate)?.value
                ?.let { PdfDate.decode(it) }
                ?.let { calendar -> LocalDate.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId()) },
            mimeType = obj.getAsString(PdfName.Subtype)?.value,
            size = obj.getAsNumber(PdfName.Size)?.value?.toInt()
        )
    }.toMap()

    /**
     * Mirrors init: only ActionLink locations are finalized, so HttpLink locations built for
     * external files pass through unchanged.
     */
    override fun finalize(action: AttachmentPullAction): AttachmentPullAction =
        actionHelperService.finalizeOneToUnit(action) { executingAction ->
            executingAction.copy(target = executingAction.target.mapValues { (_, attachment) ->
                when (val location = attachment.location) {
                    is ActionLink -> attachment.copy(
                        location = actionLinkInitFinalizeService.finalize(location, executingAction)
                    )
                    else -> attachment
                }
            })
        } as AttachmentPullAction
}
