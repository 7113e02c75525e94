/*
 * Starts the Spring Boot application with caching and asynchronous method execution enabled.
 */
package org.pelvizo.research.grants

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import org.springframework.cache.annotation.EnableCaching
import org.springframework.scheduling.annotation.EnableAsync

@SpringBootApplication
@EnableCaching
@EnableAsync
class PelvizoResearchGrantsApplication

/**
 * Hands command-line arguments to Spring, so they can override configuration.
 */
fun main(args: Array<String>) {
    runApplication<PelvizoResearchGrantsApplication>(*args)
}
