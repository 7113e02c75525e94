package org.pelvizo.research.pdf.xml.internal

import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.xml.XmlSchemaQName

/**
 * GenerateXmlRequest internal class.
 */
data class GenerateXmlRequest(
    val schemas: List<Link>,
    val type: XmlSchemaQName,
    val fieldActions: Map<String, List<FieldAction>> = emptyMap(),
    val generateDefaults: Boolean = false,
    val prettyXml: Boolean = false
)
