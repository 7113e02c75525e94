/*
 * Meta-annotation for versioned REST controllers: any class carrying it becomes a @RestController
 * mapped under /api/v1/pdf and declares an OpenAPI API-key security scheme read from the
 * Authorization header.
 */
package org.pelvizo.research.pdf.sys.rest

import io.swagger.v3.oas.annotations.enums.SecuritySchemeIn
import io.swagger.v3.oas.annotations.enums.SecuritySchemeType
import io.swagger.v3.oas.annotations.security.SecurityScheme
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import org.springframework.core.annotation.AliasFor
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
@RestController
@RequestMapping("/api/v1/pdf")
@SecurityScheme(
    type = SecuritySchemeType.APIKEY,
    name = "service 2 service",
    description = "A service 2 service Bearer token",
    `in` = SecuritySchemeIn.HEADER,
    paramName = "Authorization",
    bearerFormat = "Bearer"
)
/**
 * value is aliased to RestController's value, which Spring uses as the bean name; a blank value
 * lets Spring derive the name from the class.
 */
annotation class V1ApiController(
    /**
     * The endpoint to suffix to /api/v1/pdf
     */
    @get:AliasFor(annotation = RestController::class)
    val value: String = ""
)
