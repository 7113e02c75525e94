/*
 * Marks the Spring Boot application class and turns on Spring's annotation-driven caching for its
 * beans.
 */
package org.pelvizo.research.pdf

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.cache.annotation.EnableCaching
import org.springframework.context.annotation.Configuration

@EnableCaching
@SpringBootApplication
@Configuration
class PdfApplication
