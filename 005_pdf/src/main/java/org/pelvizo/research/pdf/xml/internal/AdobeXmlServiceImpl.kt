package org.pelvizo.research.pdf.xml.internal

import javax.xml.parsers.DocumentBuilderFactory
import org.springframework.stereotype.Service
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.traversal.DocumentTraversal
import org.w3c.dom.traversal.NodeFilter
import org.w3c.dom.traversal.TreeWalker

/**
 * AdobeXmlServiceImpl implementation.
 */
@Service
class AdobeXmlServiceImpl : AdobeXmlService {

    companion object {
        /**
         * The Adobe namespaced attribute for minOccur data description.
         */
        const val MIN_OCCUR = "minOccur"
    }

    override fun populateFromDataDescription(dataDescription: Node, nodesToInsert: List<Node>): Node {
        val documentBuilder = DocumentBuilderFactory.newInstance().apply {
            // Namespace awareness is needed because elements are created with createElementNS and
            // prefixed names.
            isNamespaceAware = true
        }.newDocumentBuilder()

        val documentNode = documentBuilder.newDocument()

        val walker = (dataDescription.ownerDocument as DocumentTraversal)
            .createTreeWalker(
                dataDescription, NodeFilter.SHOW_ELEMENT, null, true
            )

        val node = createNode(documentNode, walker, nodesToInsert)
        if (node != null) {
            documentNode.appendChild(node)
        }

        // The returned node is the first child of the generated root element, not the root itself.
        return documentNode.documentElement.firstChild
    }

    /**
     * Create node from data description.
     */
    private fun createNode(
        document: Document,
        treeWalker: TreeWalker,
        nodesToInsert: List<Node>,
        namespacesBound: MutableSet<String> = mutableSetOf()
    ): Node? {

        // get the node data for current node
        val descNode = treeWalker.currentNode

        // look for a replacement for this node.
        // if found we will insert a copy into the output document and
        // not process any children.
        nodesToInsert.find { it.isLike(descNode) }?.let { replacement ->
            document.importNode(replacement, true)
        }?.also { return it }

        // if this node is NOT required by the schema, then bounce back.
        if (!isRequired(descNode)) {
            // Returning null prunes the whole subtree, so children of an optional element are
            // never visited.
            return null
        }

        // create the output node
        val returnNode = document.createElementNS(
            descNode.namespaceURI,
            descNode.prefix + ":" + descNode.localName
        )

        // bind the namespace to the node
        if (descNode.namespaceURI !in namespacesBound) {
            // The xmlns declaration is emitted only on the first element using a given namespace
            // URI, since the set is shared across the whole recursion.
            returnNode.setAttributeNS(
                "http://www.w3.org/2000/xmlns/",
                "xmlns:${descNode.prefix}",
                descNode.namespaceURI
            )
            namespacesBound.add(descNode.namespaceURI)
        }

        // add the child nodes
        var childNode = treeWalker.firstChild()
        while (childNode != null) {
            createNode(document, treeWalker, nodesToInsert, namespacesBound)?.also { child ->
                returnNode.appendChild(child)
            }
            // Only the return value of createNode is used; childNode just marks whether the walker
            // still has a sibling to visit.
            childNode = treeWalker.nextSibling()
        }

        // restore the walker position and return the current node
        treeWalker.currentNode = descNode
        return returnNode
    }

    /**
     * Indicates if the current node is required.
     */
    private fun isRequired(node: Node): Boolean =
        node.attributes.getNamedItemNS("http://ns.adobe.com/data-description/", MIN_OCCUR)?.let { minOccur ->
            minOccur.textContent != "0"
        } ?: true
}
