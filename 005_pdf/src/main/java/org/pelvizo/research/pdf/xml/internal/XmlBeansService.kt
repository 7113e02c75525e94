package org.pelvizo.research.pdf.xml.internal

import org.apache.xmlbeans.SchemaTypeSystem
import org.pelvizo.research.pdf.link.Link

/**
 * Compiles XML schemas with XmlBeans.
 */
interface XmlBeansService {
    /**
     * Compiles the schemas read from the links, with the schemas they import, into one type system.
     */
    fun compileFromLinks(links: Set<Link>): SchemaTypeSystem
}
