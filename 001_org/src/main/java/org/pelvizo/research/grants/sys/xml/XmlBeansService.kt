/*
 * Contract for compiling schema resources into an XmlBeans type system and for validating an XML
 * resource against them, returning the errors found; options default to a fresh XmlOptions.
 */
package org.pelvizo.research.grants.sys.xml

import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlError
import org.apache.xmlbeans.XmlOptions
import org.springframework.core.io.Resource

interface XmlBeansService {

    fun compileFromResources(schemas: Set<Resource>, options: XmlOptions): SchemaTypeSystem

    fun validateXml(
        xml: Resource,
        namespace: String,
        schemas: Set<Resource>,
        options: XmlOptions = XmlOptions(),
    ): List<XmlError>
}
