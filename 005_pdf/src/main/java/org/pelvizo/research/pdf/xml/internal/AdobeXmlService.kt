package org.pelvizo.research.pdf.xml.internal

import org.w3c.dom.Node

/**
 * AdobeXmlService interface.
 */
interface AdobeXmlService {

    /**
     * Populates the supplied document fragment with the schema elements.
     *
     * @param dataDescription the root element of the Adobe data description fragment to process.
     * @param nodesToInsert the nodes to insert into the resulting fragment.
     * @return the completed DOM document fragment.
     */
    fun populateFromDataDescription(dataDescription: Node, nodesToInsert: List<Node>): Node
}
