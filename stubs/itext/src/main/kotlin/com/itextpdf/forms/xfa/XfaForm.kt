// Stand-in for iText's XfaForm, served by Apache PDFBox (see stubs/itext): the XFA of an AcroForm (PDFBox's
// PDXFAResource) as a DOM; filled data is written back into the /XFA entry.
package com.itextpdf.forms.xfa

import com.itextpdf.kernel.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.pdfbox.cos.COSArray
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSString
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

class XfaForm internal constructor(private val acroForm: PDAcroForm) {
    val isXfaPresent: Boolean
        get() = acroForm.hasXFA()

    /** The whole XFA (all packets) parsed with namespaces; null without XFA. */
    val domDocument: Document? by lazy {
        acroForm.xfa?.bytes?.let { bytes ->
            DocumentBuilderFactory.newInstance().apply {
                isNamespaceAware = true
                setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true)
            }.newDocumentBuilder().parse(bytes.inputStream())
        }
    }

    /** The xfa:datasets element. */
    val datasetsNode: Node?
        get() = domDocument?.getElementsByTagNameNS(XFA_DATA_NS, DATASETS)?.item(0)

    /** Puts [node] (or a document's root element) as the only content of xfa:datasets/xfa:data. */
    fun fillXfaForm(node: Node) {
        val dom = domDocument ?: return
        val datasets = datasetsNode as Element? ?: dom.createElementNS(XFA_DATA_NS, "xfa:$DATASETS").also { dom.documentElement.appendChild(it) }
        val data = datasets.getElementsByTagNameNS(XFA_DATA_NS, DATA).item(0)
            ?: dom.createElementNS(XFA_DATA_NS, "xfa:$DATA").also { datasets.appendChild(it) }
        while (data.firstChild != null) data.removeChild(data.firstChild)
        data.appendChild(dom.importNode(if (node is Document) node.documentElement else node, true))
    }

    /** Writes the DOM back: the datasets packet of an /XFA array, or the whole /XFA stream. */
    fun write(document: PdfDocument) {
        val dom = domDocument ?: return
        val xfa = acroForm.cosObject.getDictionaryObject(COSName.XFA)
        if (xfa is COSArray) {
            val datasets = serialize(datasetsNode ?: return)
            val index = (0 until xfa.size() step 2).firstOrNull { (xfa.getObject(it) as? COSString)?.string == DATASETS }
            if (index != null) {
                xfa.set(index + 1, stream(document, datasets))
            } else {
                val at = (0 until xfa.size() step 2).firstOrNull { (xfa.getObject(it) as? COSString)?.string == "postamble" } ?: xfa.size()
                xfa.add(at, stream(document, datasets))
                xfa.add(at, COSString(DATASETS))
            }
        } else {
            acroForm.cosObject.setItem(COSName.XFA, stream(document, serialize(dom.documentElement)))
        }
    }

    private fun stream(document: PdfDocument, bytes: ByteArray) = document.pdDocument.document.createCOSStream().apply {
        createOutputStream(COSName.FLATE_DECODE).use { it.write(bytes) }
    }

    private fun serialize(node: Node): ByteArray = ByteArrayOutputStream().also { out ->
        TransformerFactory.newInstance().newTransformer().apply {
            setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            setOutputProperty(OutputKeys.ENCODING, "UTF-8")
        }.transform(DOMSource(node), StreamResult(out))
    }.toByteArray()

    private companion object {
        const val XFA_DATA_NS = "http://www.xfa.org/schema/xfa-data/1.0/"
        const val DATASETS = "datasets"
        const val DATA = "data"
    }
}
