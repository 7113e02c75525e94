/*
 * Turns exceptions that escape REST controllers into HTTP responses, building on Spring's
 * ResponseEntityExceptionHandler so its standard MVC exception mapping still applies. Constraint
 * violations become a 400 ProblemDetail that lists each failing property path with its message.
 * Unknown content types and any other uncaught exception are logged with their stack trace and
 * answered with an empty 500 body.
 */
package org.pelvizo.research.grants.sys.rest.internal

import jakarta.validation.ConstraintViolationException
import org.apache.logging.log4j.kotlin.Logging
import org.springframework.http.HttpStatus
import org.springframework.http.ProblemDetail
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.ExceptionHandler
import org.springframework.web.bind.annotation.ResponseStatus
import org.springframework.web.bind.annotation.RestControllerAdvice
import org.springframework.web.client.UnknownContentTypeException
import org.springframework.web.context.request.WebRequest
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler

/**
 * Global hook to allow handling uncaught exceptions of a certain type
 */
@RestControllerAdvice
class GlobalRestExceptionHandler : ResponseEntityExceptionHandler(), Logging {
    @ExceptionHandler(ConstraintViolationException::class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    fun handleConstraintViolationException(
        e: ConstraintViolationException,
    ): ResponseEntity<Any> =
        ResponseEntity(
            ProblemDetail.forStatusAndDetail(
                HttpStatus.BAD_REQUEST,
                e.constraintViolations.joinToString {
                    "${it.propertyPath} ${it.message}\n"
                },
            ),
            HttpStatus.BAD_REQUEST,
        )

    /**
     * Handle any uncaught exception
     */
    @ExceptionHandler(Exception::class)
    fun handleGlobalException(ex: Exception, request: WebRequest): ResponseEntity<Any> {
        logger.error(ex.message, ex)
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build()
    }

    /**
     * Spring picks the closest matching handler by exception type, so this one is chosen over the
     * generic Exception handler for this type.
     */
    @ExceptionHandler(UnknownContentTypeException::class)
    fun handleUnknownContentTypeException(
        ex: UnknownContentTypeException,
        request: WebRequest,
    ): ResponseEntity<Any> {
        logger.error(ex.message, ex)
        return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).build()
    }
}
