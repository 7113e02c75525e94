/*
 * Adds Spring HATEOAS links to opportunity response models. Each link comes from recording a call
 * on a controller proxy with methodOn and turning it into a link with linkTo. Details responses
 * get a self link, and then each nested package, attachment folder and history entry goes to the
 * overload that matches its type. Search results get paging links built from the search link by
 * replacing its page query parameter, and then each hit gets a details link. Models are changed in
 * place through add and are also returned.
 */
package org.pelvizo.research.grants.opportunity.utils

import org.pelvizo.research.grants.opportunity.DetailsController
import org.pelvizo.research.grants.opportunity.FileController
import org.pelvizo.research.grants.opportunity.PackageDetailsController
import org.pelvizo.research.grants.opportunity.SearchController
import org.pelvizo.research.grants.opportunity.models.Opportunity
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityPackage
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentFolder
import org.pelvizo.research.grants.sys.hateoas.SimpleLinkBuilder
import org.springframework.hateoas.IanaLinkRelations
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn

/**
 * Util for injecting links in opportunity responses.
 */
object OpportunityLinkInjector {

    /**
     * Add links to top level opportunity details as well as details of all supplied packages
     */
    suspend fun inject(opportunityDetails: OpportunityDetails): OpportunityDetails =
        methodOn(DetailsController::class.java)
            .details(opportunityDetails.opportunityId)
            .let { opportunityDetails.add(linkTo(it).withSelfRel()) }
            .also { model ->
                model.opportunityPackages.forEach {
                    // The results of these nested calls are discarded, so each link has to be
                    // added to the element itself for it to appear in the response.
                    inject(it)
                }
                // Closed packages get the same "details" link to the package controller as open
                // ones.
                model.closedOpportunityPackages.forEach {
                    inject(it)
                }
                // Folders use the non-suspend overload, which links to the file controller's
                // folder endpoint under the "file" relation.
                model.synopsisAttachmentFolders.forEach {
                    inject(it)
                }
                // History entries are linked by whichever overload their element type selects.
                model.opportunityHistoryDetails.forEach {
                    inject(it)
                }
            }

    /**
     * Add links to this opportunity package
     */
    suspend fun inject(opportunityPackage: OpportunityPackage): OpportunityPackage =
        methodOn(PackageDetailsController::class.java)
            .formsPackage(opportunityPackage.id)
            .let { opportunityPackage.add(linkTo(it).withRel("details")) }

    /**
     * Add a file link to this synopsis attachment folder
     */
    fun inject(synopsisAttachmentFolder: SynopsisAttachmentFolder): SynopsisAttachmentFolder =
        methodOn(FileController::class.java)
            .folder(synopsisAttachmentFolder.id)
            .let { synopsisAttachmentFolder.add(linkTo(it).withRel("file")) }

    /**
     * Add links to each hit returned in search results
     */
    suspend fun inject(
        pagedOpportunityResults: SearchController.PagedOpportunityResults,
        searchParams: SearchController.SearchParams
    ): SearchController.PagedOpportunityResults {
        // The paging links are added to this collection, not to the outer results object.
        val opportunities = pagedOpportunityResults.opportunities
        // The proxy call records the search arguments, and linkTo turns them into a URI whose
        // query string carries them. That URI is the base for every link below.
        val baseLink = methodOn(SearchController::class.java)
            .search(
                agency = searchParams.agency,
                cfdaNumber = searchParams.cfdaNumber,
                daysPosted = searchParams.daysPosted,
                eligibility = searchParams.eligibility,
                fundingCategory = searchParams.fundingCategory,
                fundingInstrument = searchParams.fundingInstrument,
                keywords = searchParams.keywords,
                opportunityNumber = searchParams.opportunityNumber,
                opportunityStatus = searchParams.opportunityStatus,
                pageable = searchParams.pageable,
                size = searchParams.size,
                sort = searchParams.sort,
                page = searchParams.page
            ).let(WebMvcLinkBuilder::linkTo)
        // The affordances are read once and passed with each rebuilt URI, so every paging link
        // carries the same affordances as the search link.
        val affordances = baseLink.affordances
        // When the request is unpaged, only the self link and the per-hit links are added.
        if (searchParams.pageable.isPaged) {
            opportunities.add(
                SimpleLinkBuilder(
                    baseLink.toUriComponentsBuilder()
                        .replaceQueryParam("page", 0)
                        .build(),
                    affordances
                ).withRel(IanaLinkRelations.FIRST)
            )
            if (searchParams.pageable.hasPrevious()) {
                opportunities.add(
                    SimpleLinkBuilder(
                        baseLink.toUriComponentsBuilder()
                            .replaceQueryParam("page", searchParams.page - 1)
                            .build(),
                        affordances
                    ).withRel(IanaLinkRelations.PREV)
                )
            }

            // Example with page 2 of 5 (zero-based): FIRST uses page=0, PREV uses page=1, NEXT
            // uses page=3 because 5 > 3, and LAST uses page=4.
            val totalPages = opportunities.totalPages

            // A NEXT link is added only while a later page exists, so the final page gets none.
            if (totalPages > (searchParams.page) + 1) {
                opportunities.add(
                    SimpleLinkBuilder(
                        baseLink.toUriComponentsBuilder()
                            .replaceQueryParam("page", searchParams.page + 1)
                            .build(),
                        affordances
                    ).withRel(IanaLinkRelations.NEXT)
                )
            }

            // LAST uses totalPages - 1 as the zero-based index of the final page. It shares the
            // NEXT condition, so on page 4 of 5 neither link appears.
            if (totalPages > (searchParams.page) + 1) {
                opportunities.add(
                    SimpleLinkBuilder(
                        baseLink.toUriComponentsBuilder()
                            .replaceQueryParam("page", totalPages - 1)
                            .build(),
                        affordances
                    ).withRel(IanaLinkRelations.LAST)
                )
            }
        }
        // SELF is added whether or not the request is paged. It reuses the base URI unchanged, so
        // it keeps the request's own page parameter.
        opportunities.add(
            SimpleLinkBuilder(
                baseLink.toUriComponentsBuilder().build(),
                affordances
            ).withRel(IanaLinkRelations.SELF)
        )
        // Each hit on the current page gets a "details" link through the Opportunity overload.
        opportunities.content.forEach { inject(it) }

        // The same object passed in is returned, now holding the added links.
        return pagedOpportunityResults
    }

    /**
     * Search hits get the details endpoint under the "details" relation, while a details response
     * links to the same endpoint as its self link.
     */
    suspend fun inject(opportunity: Opportunity): Opportunity =
        methodOn(DetailsController::class.java)
            .details(opportunity.opportunityId)
            .let { opportunity.add(linkTo(it).withRel("details")) }
}
