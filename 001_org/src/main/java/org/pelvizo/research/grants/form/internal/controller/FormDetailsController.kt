/*
 * Serves read-only form details over HTTP, looked up either by numeric id or by name and version
 * through the injected service. Each endpoint turns a null result from the service into a 404 and
 * a found model into a 200 with a HAL JSON body.
 */
package org.pelvizo.research.grants.form.internal.controller

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.form.internal.model.FormDetailsModel
import org.pelvizo.research.grants.form.internal.service.FormDetailsService
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/forms/details")
class FormDetailsController(
    private val formDetailsService: FormDetailsService
) : Logging {

    /**
     * The \d+ pattern means only all-digit ids match here; a path such as /abc never reaches this
     * method.
     */
    @GetMapping(path = ["/{id:\\d+}"], produces = ["application/hal+json"])
    fun details(
        @PathVariable(name = "id", required = true)
        id: Int
    ): ResponseEntity<FormDetailsModel> {
        return formDetailsService.getFormDetails(id)?.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }

    @GetMapping(path = ["/"], produces = ["application/hal+json"])
    fun detailsByNameAndVersion(
        @RequestParam(name = "name")
        name: String,
        @RequestParam(name = "version")
        version: String
    ): ResponseEntity<FormDetailsModel> {
        // A blank name or version answers 404 without calling the service, so name=" " gives 404
        // rather than 400.
        return if (name.isNotBlank() && version.isNotBlank()) {
            formDetailsService.getFormDetails(name, version)?.let {
                ResponseEntity.ok(it)
            } ?: ResponseEntity.notFound().build()
        } else {
            ResponseEntity.notFound().build()
        }
    }
}
