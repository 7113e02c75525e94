/*
 * Compiles a set of XSD schema resources into one XmlBeans schema type system. It opens an input
 * stream on each resource and parses each into an XmlObject, then compiles them all together.
 */
package org.pelvizo.research.grants.sys.xml

import java.io.InputStream

import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.springframework.core.io.Resource

class XmlBeansServiceImpl : XmlBeansService {
    override fun compileFromResources(schemas: Set<Resource>): SchemaTypeSystem {
        return compile(schemas.map { it.inputStream })
    }

    private fun compile(schemas: List<InputStream>): SchemaTypeSystem {
        // Compiled against the built-in XML Schema types, with the download-URLs option so that
        // imported or included schema locations may be fetched.
        return XmlBeans.compileXsd(
            schemas.map { XmlObject.Factory.parse(it) }.toTypedArray(),
            XmlBeans.getBuiltinTypeSystem(),
            XmlOptions().setCompileDownloadUrls()
        )
    }
}
