/*
 * Marker for handler methods that adds two required string header parameters to the method's
 * OpenAPI operation through the @Operation meta-annotation. The documentation always marks them
 * required, while their descriptions tie the requirement to env.aware.enabled=true.
 */
package org.pelvizo.research.pdf.sys.rest

import io.swagger.v3.oas.annotations.Operation
import io.swagger.v3.oas.annotations.Parameter
import io.swagger.v3.oas.annotations.enums.ParameterIn
import io.swagger.v3.oas.annotations.media.Schema
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Operation annotation that ensures that the env.aware.tenant.header.name and env.aware.lane.header.name values are
 * documented.
 */

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Operation(
    parameters = [
        Parameter(
            name = "env.aware.tenant.header.name",
            description = "If the property env.aware.enabled=true, the header name configured in the property env.aware.tenant.header.name is required.",
            required = true,
            `in` = ParameterIn.HEADER,
            schema = Schema(type = "string")
        ),
        Parameter(
            name = "env.aware.lane.header.name",
            description = "If the property env.aware.enabled=true, the header name configured in the property env.aware.lane.header.name is required.",
            required = true,
            `in` = ParameterIn.HEADER,
            schema = Schema(type = "string")
        ),
    ]
)

/**
 * Has no members, so it takes no arguments; its whole effect comes from the annotations above it,
 * which are kept at runtime so documentation tools can read them by reflection.
 */
annotation class V1ApiOperation
