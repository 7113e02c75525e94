package org.pelvizo.research.pdf.integration.gg

import org.apache.xmlbeans.SchemaTypeSystem
import org.pelvizo.research.pdf.xml.XmlSchemaQName
import org.springframework.core.io.ClassPathResource

/**
 * The Grants.gov form schemas on the classpath (under META-INF/resources).
 */
interface GrantsGovService {
    /**
     * The schema whose target namespace is the given URI, or null if none is known.
     */
    fun grantsGovSchema(uri: String): ClassPathResource?

    /**
     * The root element of the form schema whose target namespace is the given URI, or null.
     */
    fun grantsGovSchemaQName(uri: String): XmlSchemaQName?

    /**
     * All known schemas compiled into one type system.
     */
    fun grantsGovSchemaTypeSystem(): SchemaTypeSystem
}
