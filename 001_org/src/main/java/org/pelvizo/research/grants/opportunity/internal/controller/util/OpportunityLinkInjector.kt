/*
 * Attaches Spring HATEOAS links to opportunity response models so a client can follow them to
 * details, forms packages, attachment folders and other result pages. Each overload records a
 * controller call on a methodOn proxy, turns it into a URI with linkTo, and adds the resulting
 * links to the model it returns. The details overload also passes each of its packages, closed
 * packages, folders and history entries to inject. The paged overload adds navigation and self
 * links to the page, links every opportunity in it, and returns the same results wrapper.
 */
package org.pelvizo.research.grants.opportunity.internal.controller.util

import org.pelvizo.research.grants.opportunity.Opportunity
import org.pelvizo.research.grants.opportunity.OpportunityDetails
import org.pelvizo.research.grants.opportunity.OpportunityPackage
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.internal.controller.DetailsController
import org.pelvizo.research.grants.opportunity.internal.controller.FileController
import org.pelvizo.research.grants.opportunity.internal.controller.PackageDetailsController
import org.pelvizo.research.grants.opportunity.internal.controller.SearchController
import org.pelvizo.research.grants.opportunity.internal.controller.SearchController.PagedOpportunityResults
import org.pelvizo.research.grants.opportunity.internal.controller.SearchController.SearchParams
import org.pelvizo.research.grants.sys.hateoas.SimpleLinkBuilder
import org.springframework.hateoas.IanaLinkRelations
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn

object OpportunityLinkInjector {
  suspend fun inject(opportunityDetails: OpportunityDetails) : OpportunityDetails {
    val controller = methodOn(DetailsController::class.java)
    return opportunityDetails
      .add(linkTo(controller.details(opportunityDetails.opportunityId)).withSelfRel())
      .apply {
        // Open and closed packages both get the same "details" link to the forms package endpoint.
        opportunityPackages.forEach { inject(it) }
        closedOpportunityPackages.forEach { inject(it) }
        synopsisAttachmentFolders.forEach { inject(it) }
        opportunityHistoryDetails.forEach { inject(it) }
      }
  }

  suspend fun inject(opportunityPackage: OpportunityPackage) : OpportunityPackage {
    val controller = methodOn(PackageDetailsController::class.java)
    return opportunityPackage
      .add(linkTo(controller.formsPackage(opportunityPackage.id)).withRel("details"))
  }

  /**
   * Unlike the other overloads, this one is not suspend; it adds two links, both keyed by the
   * folder id.
   */
  fun inject(synopsisAttachmentFolder: SynopsisAttachmentFolder) =
    synopsisAttachmentFolder
      .add(
        linkTo(
          methodOn(FileController::class.java).downloadFolder(synopsisAttachmentFolder.id)
        ).withRel("download"),
        linkTo(
          methodOn(FileController::class.java).folder(synopsisAttachmentFolder.id)
        ).withRel("folder"),
      )

  suspend fun inject(
    pagedOpportunityResults: PagedOpportunityResults,
    searchParams: SearchParams
  ) : PagedOpportunityResults {
    val opportunities = pagedOpportunityResults.opportunities

    val controller = methodOn(SearchController::class.java)
    // The proxied search call carries every search parameter, so the built URI repeats the
    // client's full query.
    val linkBuilder = linkTo(
      controller.search(
        searchParams.agency,
        searchParams.cfdaNumber,
        searchParams.daysPosted,
        searchParams.eligibility,
        searchParams.fundingCategory,
        searchParams.fundingInstrument,
        searchParams.keywords,
        searchParams.opportunityNumber,
        searchParams.opportunityStatus,
        searchParams.pageable,
        searchParams.size,
        searchParams.sort,
        searchParams.page
      )
    )

    // Affordances are captured once so that every navigation link carries the same ones as the
    // search link.
    val affordances = linkBuilder.affordances

    // paging links are built from the search link with only the "page" parameter replaced
    if (searchParams.pageable.isPaged) {
      // Page numbers are zero-based, so "first" always points at page 0.
      linkBuilder.toUriComponentsBuilder()
        .apply { replaceQueryParam("page", 0) }
        .build()
        .also {
          opportunities.add(
            SimpleLinkBuilder(it, affordances).withRel(IanaLinkRelations.FIRST)
          )
        }


      // No previous link is added on the first page.
      if (searchParams.pageable.hasPrevious()) {
        linkBuilder.toUriComponentsBuilder()
          .apply { replaceQueryParam("page", searchParams.page - 1) }
          .build()
          .also {
            opportunities.add(
              SimpleLinkBuilder(it, affordances).withRel(IanaLinkRelations.PREV)
            )
          }
      }
      // Missing metadata counts as zero pages, which suppresses both the next and last links.
      val lastPage = opportunities.metadata?.totalPages ?: 0L
      // For example, page 2 of 5 total pages links next to page 3; on page 4, 5 > 5 fails and no
      // next link is added.
      if (lastPage > searchParams.page + 1) {
        linkBuilder.toUriComponentsBuilder()
          .apply { replaceQueryParam("page", searchParams.page + 1) }
          .build()
          .also {
            opportunities.add(
              SimpleLinkBuilder(it, affordances).withRel(IanaLinkRelations.NEXT)
            )
          }
      }
      // With 5 total pages, last points to page 4; it uses the same test as next, so neither
      // appears on the final page.
      if (lastPage > searchParams.page + 1) {
        linkBuilder.toUriComponentsBuilder()
          .apply { replaceQueryParam("page", lastPage - 1) }
          .build()
          .also {
            opportunities.add(
              SimpleLinkBuilder(it, affordances).withRel(IanaLinkRelations.LAST)
            )
          }
      }
    }

    // The self link keeps the query unchanged and is added whether or not the request is paged.
    linkBuilder.toUriComponentsBuilder()
      .build()
      .also {
        opportunities.add(
          SimpleLinkBuilder(it, affordances).withRel(IanaLinkRelations.SELF)
        )
      }


    // Each opportunity in the page gets its own "details" link.
    opportunities.forEach { inject(it) }

    return pagedOpportunityResults
  }


  /**
   * Points to the same details endpoint that OpportunityDetails uses as its self link.
   */
  suspend fun inject(opportunity: Opportunity) : Opportunity {
    val controller = methodOn(DetailsController::class.java)
    return opportunity
      .add(linkTo(controller.details(opportunity.opportunityId)).withRel("details"))
  }
}
