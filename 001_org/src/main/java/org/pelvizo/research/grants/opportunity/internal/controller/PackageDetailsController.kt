package org.pelvizo.research.grants.opportunity.internal.controller

import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel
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
    ): ResponseEntity<OpportunityPackageDetailsModel> {
        // An unknown package id gives 404; the assembler has already given the model its self
        // link to this same endpoint.
        val it = packageDetailsService.getPackageDetails(id) ?: return ResponseEntity.notFound().build()
        return ResponseEntity.ok(it)
    }
}
