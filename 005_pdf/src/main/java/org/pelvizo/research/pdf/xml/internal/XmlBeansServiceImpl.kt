package org.pelvizo.research.pdf.xml.internal

import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.springframework.stereotype.Service

@Service
class XmlBeansServiceImpl(private val linkService: LinkService) : XmlBeansService {
    /**
     * Each schema is read through its link and named by its url; imports resolve against the other
     * schemas of the set, nothing is downloaded.
     */
    override fun compileFromLinks(links: Set<Link>): SchemaTypeSystem {
        // Line numbers are loaded so compile errors point at a line of the named URL. Each stream
        // is closed once parsed.
        val schemas = links.map { link ->
            linkService.input(link).use { XmlObject.Factory.parse(it, XmlOptions().setLoadLineNumbers().setDocumentSourceName(link.url)) }
        }
        // The builtin type system supplies the XML Schema built-in types the schemas refer to.
        return XmlBeans.compileXsd(schemas.toTypedArray(), XmlBeans.getBuiltinTypeSystem(), XmlOptions())
    }
}
