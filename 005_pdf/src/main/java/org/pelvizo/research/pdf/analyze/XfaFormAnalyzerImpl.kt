/*
 * Inspects a PDF's AcroForm for XFA content and, when it is present, builds an XfaForm listing the
 * schemas behind it, its root data type and one field per generated example node. getXfaForm
 * settles the root XFA URI, then passes the XFA DOM to schema detection and type detection. Both
 * first ask GrantsGovService about that URI and otherwise fall back to findFormElement. The
 * detected type and schemas then drive XmlService's example-node generation.
 */
package org.pelvizo.research.pdf.analyze

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDocument
import javax.xml.parsers.DocumentBuilderFactory
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import org.pelvizo.research.pdf.integration.gg.GrantsGovService
import org.pelvizo.research.pdf.link.HttpLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.xml.XmlSchemaQName
import org.pelvizo.research.pdf.xml.internal.XmlService
import org.pelvizo.research.pdf.xml.internal.asXml
import org.pelvizo.research.pdf.xml.internal.iterable
import org.pelvizo.research.pdf.xml.internal.parseWithNamespace
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

@Service
class XfaFormAnalyzerImpl(
    @Autowired val grantsGovService: GrantsGovService,
    @Autowired @NotNull val xmlService: XmlService
): XfaFormAnalyzer {
    /**
     * Every branch pairs its result with an empty message list; XfaForm.none() is returned when
     * there is no AcroForm, no XFA object, or XFA is reported absent.
     */
    override fun getXfaForm(
        @NotNull document: PdfDocument,
        @Nullable pdfAcroForm: PdfAcroForm?,
        @NotNull baseUrl: String,
        showXfaForm: Boolean,
        @Nullable rootXfaUri: String?,
        @NotNull pdfFileName: String,
    ): Pair<XfaForm, List<Message>> {
        val xfaForm = pdfAcroForm?.xfaForm

        return when {
            pdfAcroForm == null -> XfaForm.none() to emptyList()
            xfaForm == null -> XfaForm.none() to emptyList()
            xfaForm.isXfaPresent -> {
                val xfaDocument = xfaForm.domDocument

                // default the root XFA URI from the PDF file name
                val detectedRootXfaUri = rootXfaUri ?: "http://apply.brivonia.gov/forms/${pdfFileName}"

                // autodetect schemas
                val schemas = autoDetectSchemas(xfaDocument!!, baseUrl, detectedRootXfaUri)

                // autodetect type
                val xfaType = autoDetectType(xfaDocument, detectedRootXfaUri)

                // show form
                val renderedXfaForm = if (showXfaForm) xfaDocument.asXml() else ""

                // create fields
                val xfaFormFields = if (xfaType != null) {
                    // If the detected type yields no QName or XmlService returns null, the fields
                    // collapse to an empty list through orEmpty below.
                    xfaType.toQName()?.let { xfaTypeQName ->
                        xmlService.generateExampleNodes(schemas.toSet(), xfaTypeQName)?.map {
                            // Every '[0]' in an id is rewritten, e.g. 'Root/Item[0]/Code' becomes
                            // 'Root/Item[]/Code'; a missing name falls back to the id.
                            XfaFormField(
                                id = it.id.replace("[0]", "[]"),  // repeated elements are represented by '[]' in the XFA form
                                name = it.name ?: it.id,
                                exampleValue = it.value,
                                defaultValue = it.defaultValue,
                                minOccurs = it.minOccurs,
                                maxOccurs = it.maxOccurs,
                                minLength = it.minLength,
                                maxLength = it.maxLength,
                                validValues = it.enumValues
                            )
                        }
                    }
                } else {
                    null
                }.orEmpty()

                // xfaXml holds the serialized XFA DOM only when showXfaForm was requested.
                XfaForm(
                    present = true,
                    xfaXml = renderedXfaForm,
                    autoDetectedSchemas = schemas,
                    autoDetectedType = xfaType,
                    fields = xfaFormFields,
                ) to emptyList()
            }

            else -> XfaForm.none() to emptyList()
        }
    }

    /**
     * attempt to auto-detect the schemas used for PDF form XFA generation
     *
     * @param document the XFA DOM document of the PDF
     * @param rootXfaUri URI to look for to auto detect the XFA form
     * @return list of [Link]s for found and detected schemas used in the XFA form
     */
    private fun autoDetectSchemas(document: Document, baseUrl: String, rootXfaUri: String): List<Link> {
        // auto-detect known forms
        return autoDetectGrantGovSchemas(document, baseUrl, rootXfaUri)
    }

    // auto-detect and return schemas for grants.gov generated PDFs
    private fun autoDetectGrantGovSchemas(document: Document, baseUrl: String, rootXfaUri: String): List<Link> {
        // A root URI that is itself a known schema is used directly; otherwise the namespace of
        // the matching element under the datasets Forms element is used, or null.
        val namespaceUri = grantsGovService.grantsGovSchema(rootXfaUri)?.let {
            // the root URI itself is a known schema
            rootXfaUri
        } ?: findFormElement(document, rootXfaUri)?.namespaceURI

        return if (namespaceUri != null) {
            // The root namespace is seeded as already detected so its own declaration is not
            // followed again.
            val allSchemas = getDocumentNamespaces(namespaceUri, setOf(namespaceUri))
            allSchemas.mapNotNull { grantsGovService.grantsGovSchema(it) }.map {
                // The META-INF/resources prefix is stripped and the rest appended to baseUrl plus
                // 'pdf', e.g. 'B/' with 'META-INF/resources/s/a.xsd' gives 'B/pdf/s/a.xsd', so
                // baseUrl needs its trailing slash.
                HttpLink("${baseUrl}pdf".plus(it.path.removePrefix("META-INF/resources")))
            }
        } else {
            emptyList()
        }
    }

    /**
     * Recursively collects the namespaces declared on the root element of the known schema
     * for [namespaceUri], skipping those already in [detectedSchemas].
     */
    private fun getDocumentNamespaces(namespaceUri: String, detectedSchemas: Set<String>): Set<String> =
        grantsGovService.grantsGovSchema(namespaceUri)?.inputStream?.use { inputStream ->
            val dbf = DocumentBuilderFactory.newInstance()

            // Returns an empty set when the namespace has no known schema or no stream; use closes
            // the stream after parsing.
            dbf.parseWithNamespace(inputStream).documentElement.attributes.iterable()
                .filter {
                    // Only xmlns declarations on the schema root count; each recursive call widens
                    // the detected set with the siblings and the followed namespace, so a schema
                    // pointing back to an earlier one is not re-entered.
                    it.namespaceURI == "http://www.w3.org/2000/xmlns/" && it.nodeValue !in detectedSchemas
                }
                .map { it.nodeValue!! }
                .toList()
                .let { allXmlns ->
                    allXmlns.flatMap { xmlns ->
                        allXmlns + namespaceUri + getDocumentNamespaces(
                            xmlns, (detectedSchemas + allXmlns + xmlns)
                        )
                    }
                }
                .toSet()
        } ?: emptySet()

    private fun autoDetectType(document: Document, rootXfaUri: String): XmlSchemaQName? =
        autoDetectGrantGovType(document, rootXfaUri)

    private fun autoDetectGrantGovType(document: Document, rootXfaUri: String): XmlSchemaQName? =
        grantsGovService.grantsGovSchemaQName(rootXfaUri) ?: findFormElement(document, rootXfaUri)?.let {
            // Fallback: the QName is built from the matched form element's namespace, local name
            // and prefix.
            XmlSchemaQName(it.namespaceURI, it.localName, it.prefix)
        }

    /**
     * Walks the first xfa datasets element, then its first Forms element, then its first matching
     * element child; any missing step yields null.
     */
    private fun findFormElement(document: Document, rootXfaUri: String): Element? =
        (document.getElementsByTagNameNS("http://www.xfa.org/schema/xfa-data/1.0/", "datasets").item(0) as Element?)
            ?.getElementsByTagNameNS("http://apply.brivonia.gov/system/MetaGrantApplication", "Forms")
            ?.let { it.item(0) as Element? }
            ?.let { forms ->
                // find node
                forms.childNodes.iterable().filter { it.nodeType == Node.ELEMENT_NODE }.firstOrNull {
                    // Matching is by substring, so a namespace made of rootXfaUri plus a version
                    // suffix still matches.
                    it.namespaceURI?.contains(rootXfaUri) == true
                }?.let {
                    it as Element
                }
            }
}
