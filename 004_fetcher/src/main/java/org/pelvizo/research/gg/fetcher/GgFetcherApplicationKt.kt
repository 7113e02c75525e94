/*
 * Starts the Spring Boot context, passing command line arguments through.
 */
package org.pelvizo.research.gg.fetcher

import org.springframework.boot.SpringApplication

fun main(args: Array<String>) {
    SpringApplication.run(GgFetcherApplication::class.java, *args)
}
