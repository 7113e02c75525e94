/*
 * Collects a schema and everything it transitively imports, includes or redefines into a map keyed
 * by target namespace. fetchSchemas seeds an insertion-ordered map and passes it to a depth-first
 * walk. Each step gets bytes and namespace from the cached single-schema fetcher and stores the
 * resource. It then parses the resource again to find schemaLocation references and recurses on
 * each resolved URL. The shared map also serves as the visited set.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import java.net.MalformedURLException
import java.net.URI
import javax.xml.parsers.DocumentBuilderFactory

import kotlin.time.measureTimedValue

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.sys.xml.SchemaFetcherService
import org.springframework.core.io.Resource
import org.springframework.stereotype.Service
import org.w3c.dom.Element

@Service
class SchemaFetcherServiceImpl(
    private val schemaSingleFetcherService: SchemaSingleFetcherService,
) : SchemaFetcherService, Logging {
    override fun fetchSchemas(schemaLocation: String): Map<String, Resource> {
        val schemas = linkedMapOf<String, Resource>()
        fetchSchemasRecursiveInternal(schemaLocation, schemas)
        return schemas
    }

    private fun fetchSchemasRecursiveInternal(schemaLocation: String, schemas: MutableMap<String, Resource>) {
        val (schemaPair, duration) = measureTimedValue {
            schemaSingleFetcherService.fetchSchema(schemaLocation = schemaLocation)
        }
        logger.info("Fetched single schema from grants.gov in $duration at $schemaLocation")
        // A null result from the single fetcher ends this branch without adding anything.
        val (namespace, resource) = schemaPair ?: return

        // A namespace already in the map stops the walk here, which breaks import cycles; an
        // included file that carries its parent's namespace is therefore neither stored nor
        // followed.
        if (namespace in schemas) {
            return
        }

        schemas[namespace] = resource
        val dbf = DocumentBuilderFactory.newInstance().apply {
            isNamespaceAware = true
            // keep remote schemas from pulling in external entities
            setFeature("http://xml.org/sax/features/external-general-entities", false)
            setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            isExpandEntityReferences = false
        }
        val doc = dbf.newDocumentBuilder().parse(resource.inputStream)
        val root = doc.documentElement
        // Matches elements in the schema namespace anywhere under the root; elements without a
        // schemaLocation attribute are skipped.
        NODES_WITH_SCHEMA_LOCATION.forEach { nodeName ->
            root.getElementsByTagNameNS(XML_SCHEMA_NS, nodeName)
                .let { nodeList ->
                    repeat(nodeList.length) { i ->
                        val node = nodeList.item(i)
                        if (node is Element) {
                            node.getAttribute(SCHEMA_LOCATION_ATTR_NAME)
                                .takeIf { it.isNotEmpty() }
                                ?.let { relative ->
                                    resolveUrl(schemaLocation, relative)
                                }?.let { next -> fetchSchemasRecursiveInternal(next, schemas) }
                        }
                    }
                }
        }
    }

    companion object {

        private val NODES_WITH_SCHEMA_LOCATION = setOf(
            "import",
            "include",
            "redefine",
        )

        private const val SCHEMA_LOCATION_ATTR_NAME = "schemaLocation"

        private const val XML_SCHEMA_NS = "http://www.w3.org/2001/XMLSchema"
    }

    /**
     * Resolves relative against the base location's directory, so a base ending /schemas/A.xsd
     * with ../common/B.xsd gives /common/B.xsd; if no URL can be formed, the relative text is
     * returned unchanged.
     */
    private fun resolveUrl(base: String, relative: String): String {
        return try {
            URI(base).resolve(relative).toURL().toString()
        } catch (throwable: MalformedURLException) {
            logger.debug("failed to resolve url with base $base, relative $relative, returning $relative", throwable)
            relative
        }
    }
}
