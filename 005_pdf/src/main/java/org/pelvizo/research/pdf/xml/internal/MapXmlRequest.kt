package org.pelvizo.research.pdf.xml.internal

import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.mapper.MappingDefinition
import org.pelvizo.research.pdf.xml.XmlSchemaQName

/**
 * Map XML Request internal class.
 */
data class MapXmlRequest(
    val mappings: List<MappingDefinition> = emptyList(),
    val input: Map<String, Any?> = emptyMap(),
    val schemas: List<Link> = emptyList(),
    val type: XmlSchemaQName,
    val generateDefaults: Boolean = false,
    val prettyXml: Boolean = false

)
