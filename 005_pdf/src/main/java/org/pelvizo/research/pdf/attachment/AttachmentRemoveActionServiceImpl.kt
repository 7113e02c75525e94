/*
 * Carries out attachment-removal actions on a PDF document that the helper service supplies, while
 * the helper runs the one-to-one init, exec and finalize flow. During exec the embedded file names
 * are read from the catalog and the requested keys are split into present and absent. Warnings are
 * collected for absent keys and for conflicting options. Then either the whole EmbeddedFiles name
 * tree is emptied or each present key is pruned from it recursively. The document is changed in
 * place, and the returned action copy carries the new warnings.
 */
package org.pelvizo.research.pdf.attachment

import com.itextpdf.kernel.pdf.PdfCatalog
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfString
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.Props
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class AttachmentRemoveActionServiceImpl @Autowired constructor(
    val actionHelperService: ActionHelperService
) : ActionService<AttachmentRemoveAction>, Logging {

    /**
     * Initializes the [AttachmentRemoveAction].
     *
     * @param action the action to be initialized
     */
    override fun init(action: AttachmentRemoveAction) =
        actionHelperService.initOneToOne(action) { executingAction -> executingAction }

    override fun exec(action: AttachmentRemoveAction) =
        actionHelperService.execOneToOne(action) { executingAction, document ->
            if (executingAction.attachmentKeys.isEmpty() && !executingAction.removeAll) {
                executingAction.copy(
                    messages = executingAction.messages + Message.warn(
                        "The ${executingAction.name} action does " +
                            "not have any attachment keys and removeAll is false.",
                        "attachment.keys.missing",
                        mapOf(
                            Props.ACTION_NAME.pair(executingAction.name)
                        )
                    )
                )
            } else {
                val catalog: PdfCatalog = document.catalog
                // This reads the names as a flat map; the removals below walk the top-level Names
                // array and any kid nodes.
                val fileList =
                    catalog.getNameTree(PdfName.EmbeddedFiles).names.keys
                        .map { (it as PdfString).value }

                // Duplicate keys stay in found. The second removal of the same key finds no entry
                // and changes nothing.
                val (found, notfound) = executingAction.attachmentKeys.partition { fileList.contains(it) }
                val messages = notfound.map {
                    Message.warn(
                        "The ${executingAction.name} action with attachment key [$it] " +
                            "does not exist on the pdf.",
                        "attachment.key.not.found",
                        mapOf(
                            Props.ACTION_NAME.pair(executingAction.name),
                            Props.ATTACHMENT_KEY.pair(it)
                        )
                    )
                }.toMutableList()

                // Keys given together with removeAll are not used for removal, because removeAll
                // takes the first branch below. Absent keys have still produced warnings above.
                if (executingAction.attachmentKeys.isNotEmpty() && executingAction.removeAll)
                    messages += Message.warn(
                        "The ${executingAction.name} action has attachment keys but removaAll is true.",
                        "attachment.key.with.remove.all"
                    )

                // Each step is null-safe, so a PDF with no Names or EmbeddedFiles dictionary
                // passes through unchanged. Clearing the top Names array and dropping Kids empties
                // the whole tree.
                if (executingAction.removeAll) {
                    val root = catalog.pdfObject
                    val names = root.getAsDictionary(PdfName.Names)
                    val embeddedFiles = names?.getAsDictionary(PdfName.EmbeddedFiles)
                    val efNames = embeddedFiles?.getAsArray(PdfName.Names)
                    efNames?.clear()
                    embeddedFiles?.remove(PdfName.Kids)
                } else if (found.isNotEmpty()) {
                    val root = catalog.pdfObject
                    val names = root.getAsDictionary(PdfName.Names)
                    val embeddedFiles = names.getAsDictionary(PdfName.EmbeddedFiles)

                    found.forEach { attachmentKey ->
                        removeNameTreeKey(embeddedFiles, PdfString(attachmentKey))
                    }
                }
                // The new warnings go after any messages the action already held.
                executingAction.copy(messages = executingAction.messages + messages)
            }
        }

    /**
     * Walks a name tree node and its kids depth-first and deletes the key wherever it appears in a
     * Names array, which holds alternating key and value entries.
     */
    private fun removeNameTreeKey(node: PdfDictionary?, key: PdfString) {
        if (node == null) return
        val nodeNames = node.getAsArray(PdfName.Names)
        if (nodeNames != null) {
            val idx = nodeNames.indexOf(key)
            if (idx != -1) {
                // The same index is removed twice because deleting the key shifts its value into
                // that slot. Example: in [k1,v1,k2,v2], k2 is at index 2, so the array becomes
                // [k1,v1,v2] and then [k1,v1].
                nodeNames.remove(idx) // remove the key/value pair
                nodeNames.remove(idx)
            }
        }
        val kids = node.getAsArray(PdfName.Kids) ?: return
        // Kid entries that are not dictionaries come back as null and are skipped by the null
        // check at the top.
        for (i in 0 until kids.size()) removeNameTreeKey(kids.getAsDictionary(i), key)
    }

    /**
     * Finalizes the AttachmentRemoveAction.
     *
     * @param action the action to be finalized
     */
    override fun finalize(action: AttachmentRemoveAction) =
        actionHelperService.finalizeOneToOne(action) { executingAction -> executingAction }
}
