/*
 * Runs the xfaPut action, which fills a pdf's XFA form with XML data. The init and finalize
 * methods pass an ActionLink data source through the link init/finalize service, while the helper
 * service handles the rest of the action. In exec, the code first requires an AcroForm and then an
 * XFA form. It then reads the XML from the data link, or from the inline string, and hands it to
 * putFormData. That method parses the XML, maps it through the form's data description, fills the
 * form and writes it back into the document. A missing form, missing data or a failure inside
 * putFormData becomes an error message on the returned action copy.
 */
package org.pelvizo.research.pdf.form.xfa

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDocument
import java.io.ByteArrayInputStream
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.extensions.dataDescription
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.xml.internal.AdobeXmlService
import org.pelvizo.research.pdf.xml.internal.parseWithNamespace
import org.apache.logging.log4j.kotlin.Logging
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class XfaPutActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService,
    @Autowired val actionLinkInitFinalizeService: ActionLinkInitFinalizeService,
    @Autowired val adobeXmlService: AdobeXmlService
): ActionService<XfaPutAction>, Logging {
    /**
     * Only an ActionLink data source is initialised here; any other link, or null, is kept as it
     * is.
     */
    override fun init(action: XfaPutAction): XfaPutAction =
        actionHelperService.initOneToOne(action) {
            it.copy(
                xfaDataSource = when (val xfaDataSource = it.xfaDataSource) {
                    is ActionLink -> actionLinkInitFinalizeService.init(xfaDataSource, it)
                    else -> xfaDataSource
                }
            )
        }

    override fun exec(action: XfaPutAction): XfaPutAction =
        actionHelperService.execOneToOne(action) { executingAction, document ->
            val form = PdfAcroForm.getAcroForm(document, false)
            when {
                form == null ->
                    executingAction.copy(
                        messages = executingAction.messages + Message.error(
                            "The source pdf does not have an acroform.",
                            "source.acroform.not.found",
                        )
                    )

                form.hasXfaForm().not() -> {
                    executingAction.copy(
                        messages = executingAction.messages + Message.error(
                            "The source pdf does not have an xfaform.",
                            "source.xfaform.not.found",
                        )
                    )
                }

                else -> {
                    // The link takes priority. xfaData is read only when there is no link or the
                    // link gives no stream. When neither yields a stream, the error copy is
                    // returned straight from the execOneToOne lambda.
                    val inputStream: InputStream =
                        action.xfaDataSource?.let {
                            linkService.input(it)
                    } ?: action.xfaData?.let { ByteArrayInputStream(it.toByteArray()) }
                        ?: return@execOneToOne executingAction.copy(
                            messages = executingAction.messages + Message.error(
                                "Either xfaDataSource (a link) or xfaData (the xml as a string) are required to fill a form.",
                                "xfadata.not.found",
                            )
                        )

                    // The use block closes the stream after filling, even if putFormData throws
                    // before catching.
                    inputStream.use {
                        putFormData(executingAction, form, document, it)
                    }
                }
            }
        }

    /**
     * Any Exception from parsing, mapping, filling or writing is reported with the same "could not
     * be parsed" text and code.
     */
    private fun putFormData(executingAction: XfaPutAction, form: PdfAcroForm, document: PdfDocument, inputStream: InputStream): XfaPutAction {
        try {
            val xfaForm = form.xfaForm
            // The parsed root element is passed as a one-element list, together with the form's
            // data description.
            xfaForm.fillXfaForm(
                adobeXmlService.populateFromDataDescription(
                    form.xfaForm.dataDescription, listOf(
                        // inbound xml is untrusted, so external entities and DTDs are not resolved
                        DocumentBuilderFactory.newInstance().apply {
                            setFeature("http://xml.org/sax/features/external-general-entities", false)
                            setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                            setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
                            isExpandEntityReferences = false
                        }.parseWithNamespace(inputStream).documentElement
                    )
                )
            )
            // Without this write, the filled data would stay in the XfaForm object and the
            // document would keep its earlier XFA data.
            form.xfaForm.write(document)
            // On success the action is returned unchanged, with no message added.
            return executingAction
        } catch (e: Exception) {
            return executingAction.copy(
                messages = executingAction.messages + Message.error(
                    "Inbound xml could not be parsed. ${e.message}",
                    "xfadata.not.valid",
                )
            )
        }
    }

    /**
     * Mirrors init, so only an ActionLink data source goes through the finalize service.
     */
    override fun finalize(action: XfaPutAction): XfaPutAction =
        actionHelperService.finalizeOneToOne(action) {
            it.copy(
                xfaDataSource = when (val xfaDataSource = it.xfaDataSource) {
                    is ActionLink -> actionLinkInitFinalizeService.finalize(xfaDataSource, it)
                    else -> xfaDataSource
                }
            )
        }
}
