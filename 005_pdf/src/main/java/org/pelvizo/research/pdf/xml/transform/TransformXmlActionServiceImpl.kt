/*
 * Runs `TransformXmlAction` through the init, exec and finalize phases via `ActionHelperService`.
 * Init and finalize also pass the XML data link through `ActionLinkInitFinalizeService` when it
 * points at another action. Exec configures Apache FOP with the action's base URI and compiles the
 * stylesheet from the source link. It then transforms the XML straight into FOP's SAX handler, so
 * the PDF is streamed into the target link's output.
 */
package org.pelvizo.research.pdf.xml.transform

import java.io.InputStream
import java.net.URI
import javax.xml.XMLConstants
import javax.xml.transform.Result
import javax.xml.transform.Source
import javax.xml.transform.TransformerFactory
import javax.xml.transform.sax.SAXResult
import javax.xml.transform.stream.StreamSource
import org.apache.fop.apps.FopFactory
import org.apache.fop.apps.FopFactoryBuilder
import org.apache.logging.log4j.kotlin.Logging
import org.apache.xmlgraphics.util.MimeConstants
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.LinkService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class TransformXmlActionServiceImpl (
    @Autowired
    val actionHelperService: ActionHelperService,
    @Autowired
    val linkService: LinkService,
    @Autowired
    val actionLinkInitFinalizeService: ActionLinkInitFinalizeService
) : ActionService<TransformXmlAction>, Logging {

    override fun init(action: TransformXmlAction): TransformXmlAction = actionHelperService
        .initOneToOne(action) { executingAction: TransformXmlAction ->
        executingAction.copy(
            xmlDataSource = executingAction.xmlDataSource.let {
                // Only an `ActionLink` data source needs this step; other links and null pass
                // through unchanged.
                when (it) {
                    is ActionLink -> actionLinkInitFinalizeService
                        .init(it, executingAction)
                    else -> it
                }
            }
        )
    }

    override fun exec(action: TransformXmlAction): TransformXmlAction {
        return actionHelperService.execManual(action) { executingAction: TransformXmlAction ->
            val target = linkService.newIfNull(executingAction.target, executingAction.jobId!!, executingAction.actionId!!, "0")

            // FOP resolves relative references inside the formatting objects against this base
            // URI.
            val fopFactoryBuilder = FopFactoryBuilder(URI(action.baseUri))
            val fopFactory: FopFactory = fopFactoryBuilder.build()
            val foUserAgent = fopFactory.newFOUserAgent()

            // `use` closes the output stream once the transformation ends, including when it
            // throws.
            linkService.output(target).use { out ->
                val fop = fopFactory.newFop(MimeConstants.MIME_PDF, foUserAgent, out)
                // The transformer emits SAX events straight into FOP, so no intermediate FO
                // document is written.
                val res: Result = SAXResult(fop.defaultHandler)
                val transformerFactory = TransformerFactory.newInstance()
                // Secure processing, together with empty allowed-protocol lists, stops the
                // stylesheet and the data from loading external DTDs or external stylesheets.
                transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true)
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "")
                transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "")

                // The stylesheet is fully compiled here, so its input stream can be closed before
                // the transformation runs.
                val transformer = linkService.input(action.source).use { xsl ->
                    transformerFactory.newTransformer(
                        StreamSource(xsl)
                    )
                }

                // Prefer the linked XML data, falling back to the inline XML
                val stream: InputStream? = action.xmlDataSource?.let {
                    // A linked data source takes precedence, and the inline string is read only
                    // when no link is set.
                    linkService.input(it)
                } ?: action.xmlData?.let {
                    it.byteInputStream()
                }

                // Closes the XML input after FOP has consumed all events.
                stream.use {
                    val src: Source = StreamSource(it)
                    transformer.transform(src, res)
                }
            }

            // Returns the target link so that a link created above is recorded on the action.
            executingAction.copy(target = target)
        }
    }

    /**
     * Mirrors `init`, handing an `ActionLink` data source to the finalize service and leaving any
     * other value as it is.
     */
    override fun finalize(action: TransformXmlAction): TransformXmlAction
        = actionHelperService.finalizeOneToOne(action) { executingAction: TransformXmlAction ->
        executingAction.copy(xmlDataSource = executingAction.xmlDataSource
            .let {
                when (it) {
                    is ActionLink -> actionLinkInitFinalizeService.finalize(it, executingAction)
                    else -> it
                }
            }
        )
    }
}
