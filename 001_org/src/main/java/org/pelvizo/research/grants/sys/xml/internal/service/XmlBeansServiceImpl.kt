/*
 * Compiles XSD schema resources into an XmlBeans type system and validates an XML resource against
 * it. validateXml compiles the schemas through compileFromResources, parses the document as a type
 * from that system, and then reads the errors back from the options' error listener.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import java.io.InputStream
import javax.xml.namespace.QName
import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.XmlError
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.springframework.core.io.Resource
import org.springframework.stereotype.Service

@Service
class XmlBeansServiceImpl : XmlBeansService {
    override fun compileFromResources(schemas: Set<Resource>, options: XmlOptions): SchemaTypeSystem {
        // Each resource is opened as a stream in the set's iteration order.
        val streams = schemas.map { it.inputStream }
        return compile(streams, options)
    }

    private fun compile(schemas: List<InputStream>, options: XmlOptions): SchemaTypeSystem {
        // Each stream is parsed into a schema document, and the documents are compiled together
        // against the built-in XmlBeans types.
        val stsResult = XmlBeans.compileXsd(
            schemas.map { XmlObject.Factory.parse(it) }.toTypedArray(),
            XmlBeans.getBuiltinTypeSystem(),
            options
        )

        return stsResult
    }

    override fun validateXml(xml: Resource, namespace: String, schemas: Set<Resource>, options: XmlOptions): List<XmlError> {
        val compiledSchemas: SchemaTypeSystem = compileFromResources(schemas, options)
        // The type is looked up with a QName built only from the namespace string.
        val xmlObject = compiledSchemas.parse(xml.inputStream, compiledSchemas.findType(QName(namespace)), options)
        // validation errors are collected in the error listener of the given options
        xmlObject.validate(options)
        // Without a listener in the options, the result is an empty list.
        return options.errorListener?.toList() ?: emptyList()
    }
}
