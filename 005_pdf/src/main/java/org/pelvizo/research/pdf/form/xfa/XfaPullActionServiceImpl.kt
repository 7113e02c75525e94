/*
 * Pulls the XFA datasets out of a source PDF and writes them as XML to a target link. Setup and
 * finalization hand the action to the helper's one-to-one methods unchanged, while exec runs
 * inside the helper's one-to-unit method, which supplies the loaded document. Each exec outcome is
 * a copy of the action that carries either an appended error message or the resolved target.
 */
package org.pelvizo.research.pdf.form.xfa

import com.itextpdf.forms.PdfAcroForm
import java.io.OutputStreamWriter
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlin.io.use
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * Xfa pull action service.
 *
 * @property actionHelperService action helper service that provides default `ActionService` functionality.
 * @see ActionService
 */
@Service
class XfaPullActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService
) : ActionService<XfaPullAction>, Logging {
    /**
     * @see ActionService.init
     */
    override fun init(action: XfaPullAction) =
        actionHelperService.initOneToOne(action) { it }

    /**
     * Writes the XFA datasets of the source pdf to the target link.
     *
     * @see ActionService.exec
     */
    override fun exec(action: XfaPullAction) =
        actionHelperService.execOneToUnit(action) { executingAction, document ->
            val form = PdfAcroForm.getAcroForm(document, false)

            // Passing false to getAcroForm means no AcroForm is created when missing, so null
            // lands here and target stays unset.
            if (form == null) {
                executingAction.copy(
                    messages = executingAction.messages + Message.error(
                        "The source pdf does not have an acroform.",
                        "source.acroform.not.found"
                    )
                )
            }
            else if (!form.hasXfaForm()) {
                // Only a message is appended here; status is not changed.
                executingAction.copy(
                    messages = executingAction.messages + Message.error(
                        "The source pdf does not have an xfaform.",
                        "source.xfaform.not.found"
                    )
                )
            }
            else {
                // The non-null assertions throw if the action has no jobId or actionId.
                val target = linkService.newIfNull(
                    link = executingAction.target,
                    jobId = executingAction.jobId!!,
                    actionId = executingAction.actionId!!,
                    fileNumberPattern = "0"
                )
                // Only the datasets node is serialized, not the whole XFA packet.
                val source = DOMSource(form.xfaForm.datasetsNode)

                // use closes the writer, and with it the link's output stream, even when transform
                // throws.
                OutputStreamWriter(linkService.output(target), Charsets.UTF_8).use { writer ->
                    val streamResult = StreamResult(writer)
                    val tf = TransformerFactory.newInstance()
                    // A transformer built without a stylesheet is an identity transform that
                    // writes the DOM out unchanged.
                    val transformer = tf.newTransformer()

                    transformer.transform(source, streamResult)
                }

                // The copy records the target actually written to, including one just created.
                executingAction.copy(target = target)
            }
        }

    /**
     * @see ActionService.finalize
     */
    override fun finalize(action: XfaPullAction) =
        actionHelperService.finalizeOneToOne(action) { it }
}
