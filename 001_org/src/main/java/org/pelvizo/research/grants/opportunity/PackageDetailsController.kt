package org.pelvizo.research.grants.opportunity

import org.pelvizo.research.grants.opportunity.models.OpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.services.OpportunityPackageDetailsService
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/opportunities/packages/details")
class PackageDetailsController(
    private val packageDetailsService: OpportunityPackageDetailsService
) {
    @GetMapping(value = ["/{id:\\d+}"], produces = ["application/hal+json"])
    suspend fun formsPackage(
        @PathVariable(name = "id", required = true) id: Int
    ): ResponseEntity<OpportunityPackageDetails> {
        // An unknown package id gives 404 before any link is built.
        val it = packageDetailsService.getPackageDetails(id) ?: return ResponseEntity.notFound().build()
        return it.apply {
            // Records the invocation on a proxy so the self link can be built from it
            val packageDetailsController = WebMvcLinkBuilder.methodOn(PackageDetailsController::class.java).let {
                // Calling through the proxy only records the id; the controller method is not run
                // again, so there is no recursion.
                it.formsPackage(id)
            }
            // The self link points back to this same endpoint with the requested id.
            add(WebMvcLinkBuilder.linkTo(packageDetailsController).withSelfRel())
        }.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }
}
