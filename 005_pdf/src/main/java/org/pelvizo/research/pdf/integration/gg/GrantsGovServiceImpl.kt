/*
 * Indexes every .xsd found under META-INF/resources on the whole classpath by its target
 * namespace, keeping each file's resource and the name of its first top-level element. The index
 * is built lazily on first lookup, and the compiled type system is built from that index on first
 * request. A lookup for an unknown namespace returns null.
 */
package org.pelvizo.research.pdf.integration.gg

import javax.xml.parsers.DocumentBuilderFactory
import org.apache.xmlbeans.SchemaTypeSystem
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.pelvizo.research.pdf.xml.XmlSchemaQName
import org.pelvizo.research.pdf.xml.internal.iterable
import org.pelvizo.research.pdf.xml.internal.parseWithNamespace
import org.springframework.core.io.ClassPathResource
import org.springframework.core.io.support.PathMatchingResourcePatternResolver
import org.springframework.stereotype.Service
import org.w3c.dom.Element

/**
 * The schemas found under META-INF/resources on the classpath (the path they are served under /pdf),
 * each known by its target namespace.
 */
@Service
class GrantsGovServiceImpl : GrantsGovService {
    private class Schema(val resource: ClassPathResource, val rootElement: String?)

    private val schemas: Map<String, Schema> by lazy {
        /**
         * classpath*: searches every jar and directory; the URL part after the last ROOT rebuilds
         * a classpath-relative path, e.g. jar:file:/x.jar!/META-INF/resources/f/a.xsd gives
         * META-INF/resources/f/a.xsd.
         */
        PathMatchingResourcePatternResolver().getResources("classpath*:$ROOT/**/*.xsd").associate { found ->
            val resource = ClassPathResource(ROOT + found.url.toString().substringAfterLast(ROOT))
            // Namespace awareness is needed so that localName is set when the root element's
            // children are matched below.
            val root = resource.inputStream.use { DocumentBuilderFactory.newInstance().parseWithNamespace(it) }.documentElement
            // associate keeps the last schema when two share a target namespace; the root element
            // is the first child element whose local name is element, or null if there is none.
            root.getAttribute("targetNamespace") to Schema(
                resource,
                root.childNodes.iterable().filterIsInstance<Element>().firstOrNull { it.localName == "element" }?.getAttribute("name")
            )
        }
    }

    private val typeSystem: SchemaTypeSystem by lazy {
        // All schemas are compiled together against the built-in types, each named by its URL.
        XmlBeans.compileXsd(
            schemas.values.map { schema ->
                schema.resource.inputStream.use { XmlObject.Factory.parse(it, XmlOptions().setDocumentSourceName(schema.resource.url.toString())) }
            }.toTypedArray(),
            XmlBeans.getBuiltinTypeSystem(),
            XmlOptions()
        )
    }

    override fun grantsGovSchema(uri: String): ClassPathResource? = schemas[uri]?.resource

    override fun grantsGovSchemaQName(uri: String): XmlSchemaQName? =
        schemas[uri]?.rootElement?.let { XmlSchemaQName(namespaceURI = uri, localPart = it, prefix = null) }

    override fun grantsGovSchemaTypeSystem(): SchemaTypeSystem = typeSystem

    companion object {
        private const val ROOT = "META-INF/resources"
    }
}
