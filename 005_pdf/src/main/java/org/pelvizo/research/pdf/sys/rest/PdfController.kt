package org.pelvizo.research.pdf.sys.rest

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import org.springframework.core.annotation.AliasFor
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * Class annotation that ensures the class has the RestController annotation as well as prefixing the value
 * passed in with /pdf
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@RestController
@RequestMapping("/pdf")
annotation class PdfController(
    /**
     * The endpoint to suffix to /pdf
     */
    @get:AliasFor(annotation = RestController::class)
    val value: String = ""
)
