/*
 * Holds an XML name with an optional namespace and prefix, and converts it to a javax QName.
 */
package org.pelvizo.research.pdf.xml

import javax.xml.namespace.QName

data class XmlSchemaQName(
    val namespaceURI: String?,
    val localPart: String,
    val prefix: String?
) {
    /**
     * Picks the QName constructor by which optional parts are set.
     */
    fun toQName(): QName = when {
        namespaceURI == null && prefix == null -> QName(localPart)
        prefix == null -> QName(namespaceURI, localPart)
        else -> QName(namespaceURI, localPart, prefix)
    }
}
