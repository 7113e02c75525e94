/*
 * Maps a ConstraintViolationException thrown by any REST controller to a 400 response whose
 * ProblemDetail detail lists every violation. Other exceptions fall through to the inherited
 * ResponseEntityExceptionHandler.
 */
package org.pelvizo.research.grants.sys.rest

import jakarta.validation.ConstraintViolationException
import org.springframework.http.HttpStatus
import org.springframework.http.ProblemDetail
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.ExceptionHandler
import org.springframework.web.bind.annotation.ResponseStatus
import org.springframework.web.bind.annotation.RestControllerAdvice
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler

@RestControllerAdvice
class GlobalRestExceptionHandler : ResponseEntityExceptionHandler() {
    @ExceptionHandler(value = [ConstraintViolationException::class])
    @ResponseStatus(value = HttpStatus.BAD_REQUEST)
    fun handleConstraintViolationException(e: ConstraintViolationException): ResponseEntity<Any> {
        return ResponseEntity(ProblemDetail.forStatusAndDetail(
            HttpStatus.BAD_REQUEST,
            e.constraintViolations.joinToString { "${it.propertyPath} ${it.message}\n" },
        ), HttpStatus.BAD_REQUEST,)
    }
}
