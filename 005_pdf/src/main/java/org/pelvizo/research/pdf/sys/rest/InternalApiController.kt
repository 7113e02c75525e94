package org.pelvizo.research.pdf.sys.rest

import io.swagger.v3.oas.annotations.Hidden
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import org.springframework.core.annotation.AliasFor
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * Class annotation that ensures the class has the RestController annotation as well as prefixing the value
 * passed in with /pdf/internal/api/
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@RestController
@RequestMapping("/pdf/internal/api/")
@Hidden
annotation class InternalApiController(
    /**
     * The endpoint to suffix to /pdf/internal/api/
     */
    @get:AliasFor(annotation = RestController::class)
    val value: String = ""
)
