/*
 * Contract for generating XML and for building example nodes for a QName-named schema target.
 */
package org.pelvizo.research.pdf.xml.internal

import javax.xml.namespace.QName

import org.pelvizo.research.pdf.link.Link

interface XmlService {
    fun generateXml(request: GenerateXmlRequest) : GenerateXmlResponse

    fun generateExampleNodes(schemas: Set<Link>, targetSchema: QName) : Set<XmlNode>
}
