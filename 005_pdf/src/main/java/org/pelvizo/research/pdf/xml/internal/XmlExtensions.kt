package org.pelvizo.research.pdf.xml.internal

import java.io.InputStream
import java.io.StringWriter
import javax.xml.namespace.QName
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.xmlbeans.SchemaIdentityConstraint
import org.apache.xmlbeans.SchemaParticle
import org.apache.xmlbeans.SchemaProperty
import org.apache.xmlbeans.SchemaType
import org.apache.xmlbeans.XmlObject
import org.w3c.dom.Document
import org.w3c.dom.NamedNodeMap
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Parses with namespaces on; the factory's other settings (e.g. entity handling) stay as the caller set them.
 */
fun DocumentBuilderFactory.parseWithNamespace(inputStream: InputStream): Document =
    apply { isNamespaceAware = true }.newDocumentBuilder().parse(inputStream)

/**
 * The nodes are copied into a list when called, so later changes to the map are not seen.
 */
fun NamedNodeMap.iterable(): Iterable<Node> = (0 until length).map { item(it) }

fun NodeList.iterable(): Iterable<Node> = (0 until length).map { item(it) }

fun Document.asXml(): String =
    StringWriter().also { writer ->
        TransformerFactory.newInstance().newTransformer().apply {
            // Without the declaration, the result is just the serialized document content.
            setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
        }.transform(DOMSource(this), StreamResult(writer))
    }.toString()

/**
 * Two nodes are alike when they have the same namespace and local name.
 */
fun Node.isLike(other: Node): Boolean =
    namespaceURI == other.namespaceURI && localName == other.localName

/**
 * The type's own name; anonymous types take the name of their document element or field.
 */
fun SchemaType.identify(): QName =
    name ?: documentElementName ?: containerField?.name ?: QName("", "")

/**
 * Elements are named; sequence, choice and all groups give an empty name.
 */
fun SchemaParticle.identify(): QName = name ?: QName("", "")

val SchemaParticle.isChoice: Boolean
    get() = particleType == SchemaParticle.CHOICE

/**
 * "prefix:localPart", or the local part alone when there is no prefix.
 */
fun QName.toShortString(): String = if (prefix.isNullOrEmpty()) localPart else "$prefix:$localPart"

/**
 * The nodes that the identity constraint's first field selects, in document order.
 */
fun nodeValuesFor(constraint: SchemaIdentityConstraint, xmlObject: XmlObject): List<XmlObject> {
    // Every prefix of the constraint is declared before the path, e.g. "declare namespace
    // gg='urn:x'; ".
    val namespaces = constraint.nsMap.entries.joinToString("") { (prefix, uri) -> "declare namespace $prefix='$uri'; " }
    // A leading ".//" or "./" is stripped, so ".//gg:item" becomes "$this//gg:item", searched at
    // any depth. Only the first field is used.
    return xmlObject.selectPath("$namespaces$" + "this//" + constraint.selector.removePrefix(".//").removePrefix("./"))
        .flatMap { it.selectPath(namespaces + constraint.getFields()[0]).toList() }
}

/**
 * True when the element or attribute holding the node has a fixed value in the schema.
 */
fun isInFixedElement(xmlObject: XmlObject): Boolean =
    xmlObject.newCursor().use { cursor ->
        val name = cursor.name
        // The name and whether the node is an attribute are read before the cursor moves to the
        // parent.
        val isAttribute = cursor.isAttr
        // A node without a name, such as text or a document, or without a parent, is never fixed.
        if (name == null || !cursor.toParent()) return false
        val parentType = cursor.`object`.schemaType()
        val property = if (isAttribute) parentType.getAttributeProperty(name) else parentType.getElementProperty(name)
        // Only CONSISTENTLY counts; a variably fixed property gives false.
        property?.hasFixed() == SchemaProperty.CONSISTENTLY
    }
