/*
 * Starts the application from a caching-enabled subclass of PdfApplication, launching Spring with
 * the "plus" profile active so that profile-specific beans and properties apply.
 */
package org.pelvizo.research.pdf

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.cache.annotation.EnableCaching
import org.springframework.context.annotation.Configuration

@EnableCaching
@SpringBootApplication
@Configuration
open class PdfPlusApplication : PdfApplication()

fun main(args: Array<String>) {
    SpringApplicationBuilder(PdfPlusApplication::class.java)
        .profiles("plus")
        .build()
        .run(*args)
}
