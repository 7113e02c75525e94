/*
 * Compiles XSD schemas held in Spring resources into one XmlBeans SchemaTypeSystem, parsing each
 * resource's stream and compiling all results together against the builtin types.
 */
package org.pelvizo.research.grants.sys.xml.internal

import java.io.InputStream

import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.springframework.core.io.Resource

/**
 * Implementation of the XmlBeansService
 */
class XmlBeansServiceImpl : XmlBeansService {

    override fun compileFromResources(schemas: Set<Resource>): SchemaTypeSystem {
        return compile(schemas.map { it.inputStream })
    }

    /**
     * Takes any number of schemas and compiles them into a single [SchemaTypeSystem].
     */
    private fun compile(schemas: List<InputStream>) : SchemaTypeSystem {
        // Each stream is parsed fully before compiling, so malformed input fails here.
        val xmlObjects = schemas.map{ XmlObject.Factory.parse(it) }
        // setCompileDownloadUrls allows schemas referenced by imports or includes to be fetched
        // from their URLs.
        val system = XmlBeans.compileXsd(
            xmlObjects.toTypedArray(),
            XmlBeans.getBuiltinTypeSystem(),
            XmlOptions().setCompileDownloadUrls()
        )

        return system
    }
}
