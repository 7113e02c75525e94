/*
 * Serves one opportunity's details as HAL JSON. The service looks the record up by numeric id, and
 * OpportunityLinkInjector adds links to that same object in place. The result goes back with
 * status 200, or 404 when the service returns null.
 */
package org.pelvizo.research.grants.opportunity.internal.controller

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.opportunity.OpportunityDetails
import org.pelvizo.research.grants.opportunity.OpportunityDetailsService
import org.pelvizo.research.grants.opportunity.internal.controller.util.OpportunityLinkInjector
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/opportunities/details")
class DetailsController(
    private val opportunityDetailsService: OpportunityDetailsService
) : Logging {
    /**
     * The \\d+ pattern means only all-digit ids reach this handler.
     */
    @GetMapping(value = ["/{id:\\d+}"], produces = ["application/hal+json"])
    suspend fun details(
        @PathVariable(name = "id", required = true) id: Int
    ): ResponseEntity<OpportunityDetails> {
        // A null from the service ends the call here with 404, before any links are injected.
        val it = opportunityDetailsService.getOpportunityDetails(id) ?: return ResponseEntity.notFound().build()
        return it.apply {
            // apply hands back the changed object itself, so the response body carries the
            // injected links.
            OpportunityLinkInjector.inject(it)
        }.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }
}
