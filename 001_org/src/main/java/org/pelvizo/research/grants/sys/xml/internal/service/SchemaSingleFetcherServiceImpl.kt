/*
 * Downloads one schema and reports its target namespace, caching the result per location. The
 * whole body is buffered into a ByteArrayResource, so callers can read it again, as the recursive
 * fetcher does when it reparses the schema for references.
 */
package org.pelvizo.research.grants.sys.xml.internal.service

import java.net.URI
import javax.xml.parsers.DocumentBuilderFactory

import org.apache.logging.log4j.kotlin.Logging
import org.apache.logging.log4j.kotlin.loggerOf
import org.pelvizo.research.grants.sys.Open
import org.springframework.cache.annotation.Cacheable
import org.springframework.core.io.ByteArrayResource
import org.springframework.core.io.Resource
import org.springframework.stereotype.Service

@Open
@Service
class SchemaSingleFetcherServiceImpl : SchemaSingleFetcherService, Logging {

    /**
     * sync = true makes concurrent callers for the same location wait on one download; the log
     * below runs only on a cache miss.
     */
    @Cacheable(cacheNames = ["schema"], key = "#schemaLocation", sync = true)
    override fun fetchSchema(schemaLocation: String): Pair<String, Resource>? {
        loggerOf(SchemaSingleFetcherServiceImpl::class.java).info("Cache miss for schema: $schemaLocation")
        val resource = URI.create(schemaLocation).toURL().openStream().use {
            ByteArrayResource(it.readBytes())
        }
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
        // The namespace is read from the root element, so this is the namespace the schema
        // declares for its own components.
        val namespace = root.getAttribute("targetNamespace")
        return namespace to resource
    }
}
