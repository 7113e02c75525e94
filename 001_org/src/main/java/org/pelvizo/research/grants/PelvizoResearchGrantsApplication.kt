package org.pelvizo.research.grants

import org.springframework.boot.autoconfigure.SpringBootApplication

/**
 * Spring Boot entry class; component scanning starts from this package, so controllers must live
 * beneath it.
 */
@SpringBootApplication
class PelvizoResearchGrantsApplication
