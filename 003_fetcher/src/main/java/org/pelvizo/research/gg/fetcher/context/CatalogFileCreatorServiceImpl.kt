/*
 * Builds the text of an OASIS XML entity-resolution catalog for the XSD files in one directory.
 * createCatalogFile lists the schemas and uses getTargetNamespace to read each root
 * targetNamespace attribute. It then emits one public entry per schema and returns the text
 * without writing it anywhere.
 */
package org.pelvizo.research.gg.fetcher.context

import java.io.File
import javax.xml.parsers.DocumentBuilderFactory

import org.springframework.stereotype.Service
import org.w3c.dom.Element

@Service
class CatalogFileCreatorServiceImpl : CatalogFileCreatorService {
    override fun createCatalogFile(dir: String): String {
        val catalogStart = """<!DOCTYPE catalog PUBLIC "-//OASIS//DTD Entity Resolution XML Catalog V1.0//EN" "http://www.oasis-open.org/committees/entity/release/1.0/catalog.dtd">

<catalog xmlns="urn:oasis:names:tc:entity:xmlns:xml:catalog" prefer="public">"""

        val catalogEnd = "</catalog>"

        // Only regular files directly inside dir whose names end in .xsd are used; subdirectories
        // are not searched.
        val schemas = File(dir).listFiles().filter { it.isFile && it.name.endsWith(".xsd") }

        // One catalog group per schema, mapping its target namespace to the schema file name
        val namespaceMappings =
            schemas.joinToString(
                separator = "\n",
                prefix = "\n",
                postfix = "\n"
            ) {
                """
                |<group prefer="public">
                ||<public publicId="${getTargetNamespace(it)}" uri="${it.name}"/>
                |</group>
            """.replaceIndentByMargin("\t").replaceIndentByMargin("\t\t")
            }

        // With two schemas the result is the header, a newline, two group blocks joined by a
        // newline, a newline, then the closing tag.
        return "$catalogStart$namespaceMappings$catalogEnd"
    }

    private fun getTargetNamespace(file: File): String {
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        documentBuilderFactory.isNamespaceAware = true
        // These features turn off external entities and external DTD loading, so parsing reads
        // only the schema file itself.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        val documentBuilder = documentBuilderFactory.newDocumentBuilder()
        val document = documentBuilder.parse(file)
        val documentElement = document.documentElement as Element
        val namedItem = documentElement.attributes.getNamedItem("targetNamespace")
        return namedItem.nodeValue
    }
}
