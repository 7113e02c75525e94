/*
 * Serves a JSON opportunity search endpoint that turns query parameters into one call on
 * OpportunitySearchRestClient and wraps the reply as a page of opportunities with facet lists and
 * navigation links. The public search gathers the raw parameters into SearchParams. The private
 * search then flattens each filter into a pipe-joined string, derives a 1-based start record and a
 * sort key, and sends GgOppSearchParams. The reply is mapped back to Opportunity, Agency and
 * ValueLabelCount objects, and its sort key is translated back to a Spring Sort. SearchParams
 * travels along the whole path because addPagingLinks rebuilds every link from the same values.
 */
package org.pelvizo.research.grants.opportunity

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Positive
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.GgAgency
import org.pelvizo.research.grants.gg.GgOppSearchParams
import org.pelvizo.research.grants.gg.GgOppSearchResults
import org.pelvizo.research.grants.gg.GgOpportunity
import org.pelvizo.research.grants.gg.GgValueLabelCount
import org.pelvizo.research.grants.gg.OpportunitySearchRestClient
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.hateoas.PagedRepresentationModel
import org.pelvizo.research.grants.sys.hateoas.SimpleLinkBuilder
import org.springframework.data.domain.Page
import org.springframework.data.domain.PageRequest
import org.springframework.data.domain.Pageable
import org.springframework.data.domain.Sort
import org.springframework.data.support.PageableExecutionUtils
import org.springframework.data.web.PageableDefault
import org.springframework.data.web.SortDefault
import org.springframework.hateoas.IanaLinkRelations
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilderDsl
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

/**
 * Handles GET requests under /api/v1/opportunities/search and holds no mutable state, only the
 * injected client and conversion service.
 */
@RestController
@RequestMapping(
    value = [
        "/api/v1/opportunities/search"
    ]
)
class SearchController(
    private val opportunitySearchRestClient: OpportunitySearchRestClient,
    private val safeConversionService: SafeConversionService
) : Logging {

    /**
     * Binds the request parameters and the resolved Pageable, then delegates to the private
     * search. List filters default to empty and keywords to an empty string. cfdaNumber is
     * constrained to two digits, a dot and three digits, and opportunityNumber to 1 to 40
     * uppercase letters, digits or hyphens. Paging defaults to page 0, size 2000, sorted by
     * postedDate descending. The raw size, sort and page are bound as well so the paging links can
     * repeat them. This method is also the link target used in addPagingLinks.
     */
    @GetMapping(
        value = [
            "/"
        ],
        produces = [
            "application/json"
        ]
    )
    fun search(
        @RequestParam(name = "agency", required = false) agency: List<String> = emptyList(),
        @RequestParam(name = "cfdaNumber", required = false)
        @Valid
        @Pattern(regexp = "[0-9]{2}[.][0-9]{3}")
        cfdaNumber: String?,
        @RequestParam(name = "daysPosted", required = false) @Valid @Positive daysPosted: Int?,
        @RequestParam(name = "eligibility", required = false) eligibility: List<String> = emptyList(),
        @RequestParam(name = "fundingCategory", required = false) fundingCategory: List<String> = emptyList(),
        @RequestParam(name = "fundingInstrument", required = false) fundingInstrument: List<String> = emptyList(),
        @RequestParam(name = "keywords", required = false) keywords: String = "",
        @RequestParam(name = "opportunityNumber", required = false)
        @Valid
        @Pattern(regexp = "[A-Z0-9\\-]{1,40}")
        opportunityNumber: String?,
        @RequestParam(name = "opportunityStatus", required = false) opportunityStatus: List<String> = emptyList(),
        @PageableDefault(size = 2000, page = 0)
        @SortDefault.SortDefaults(
            SortDefault(sort = ["postedDate"], direction = Sort.Direction.DESC)
        )
        pageable: Pageable,
        @RequestParam(name = "size", required = false) size: Int = 2000,
        @RequestParam(name = "sort", required = false) sort: String = "postedDate,desc",
        @RequestParam(name = "page", required = false) page: Int = 0
    ): PagedOpportunityResults {
        return search(
            SearchParams(
                agency = agency,
                cfdaNumber = cfdaNumber,
                daysPosted = daysPosted,
                eligibility = eligibility,
                fundingCategory = fundingCategory,
                fundingInstrument = fundingInstrument,
                keywords = keywords,
                opportunityNumber = opportunityNumber,
                opportunityStatus = opportunityStatus,
                pageable = pageable,
                size = size,
                sort = sort,
                page = page
            )
        )
    }

    /**
     * Turns SearchParams into one remote query and maps its result into PagedOpportunityResults.
     * An empty status list or a null reply both yield an empty page that still carries links.
     */
    private fun search(searchParams: SearchParams): PagedOpportunityResults {
        // No opportunity status selected: return an empty result
        if (searchParams.opportunityStatus.isEmpty()) {
            // The remote client is not called in this case, and the empty page still goes through
            // addPagingLinks.
            return PagedOpportunityResults.empty(searchParams)
        }
        // Each agency code is sent together with a wildcard twin, see fromAgency.
        val agency = fromAgency(searchParams.agency)
        val cfda = searchParams.cfdaNumber
        // A missing daysPosted is sent as an empty string rather than null.
        val daysPosted = searchParams.daysPosted?.toString() ?: ""
        val eligibility = fromStringsToSearch(searchParams.eligibility)
        val fundingCategory = fromStringsToSearch(searchParams.fundingCategory)
        val fundingInstrument = fromStringsToSearch(searchParams.fundingInstrument)
        val keywords = searchParams.keywords
        val opportunityNumber = searchParams.opportunityNumber
        val opportunityStatus = fromStringsToSearch(searchParams.opportunityStatus)
        // Gives the 1-based index of the first row of the requested page, which reduces to
        // pageNumber * pageSize + 1. For example, page 0 with size 2000 gives 2000 - 1999 = 1, and
        // page 2 with size 25 gives 75 - 24 = 51.
        val startRecord = ((searchParams.pageable.pageNumber + 1) * searchParams.pageable.pageSize) - (searchParams.pageable.pageSize - 1)
        val rows = searchParams.pageable.pageSize
        // Only the first order of this Sort reaches the query, see fromSort.
        val sort = searchParams.pageable.sort
        val sortBy = fromSort(sort)
        val params = GgOppSearchParams(
            agency = agency,
            cfda = cfda,
            daysPosted = daysPosted,
            eligibility = eligibility,
            fundingCategory = fundingCategory,
            fundingInstrument = fundingInstrument,
            keywords = keywords,
            oppNum = opportunityNumber,
            oppStatus = opportunityStatus,
            rows = rows,
            sortBy = sortBy,
            startRecord = startRecord
        )
        // Call the opportunity search endpoint
        val results = opportunitySearchRestClient.opportunitySearch(params)

        // A null reply is treated like a search with no hits rather than as an error.
        return if (results == null) {
            PagedOpportunityResults.empty(searchParams)
        } else {
            toPagedOpportunityResults(results, searchParams)
        }
    }

    /**
     * Assembles the response from a non-null reply. The hits become a page with paging links
     * added, each facet list is mapped one to one, and the reply's error messages pass through
     * unchanged. The links come from the request's searchParams, while the page's own size and
     * sort come from the values echoed in the reply.
     */
    fun toPagedOpportunityResults(ggSearchResults: GgOppSearchResults, searchParams: SearchParams): PagedOpportunityResults {
        return PagedOpportunityResults(
            PagedOpportunityResults.addPagingLinks(searchParams, toPagedOpportunity(ggSearchResults)),
            agencies = toAgencies(ggSearchResults.agencies),
            fundingInstruments = toValueLabelCounts(ggSearchResults.fundingInstruments),
            fundingCategories = toValueLabelCounts(ggSearchResults.fundingCategories),
            eligibilities = toValueLabelCounts(ggSearchResults.eligibilities),
            dateRangeOptions = toValueLabelCounts(ggSearchResults.dateRangeOptions),
            opportunityStatusOptions = toValueLabelCounts(ggSearchResults.oppStatusOptions),
            errorMessages = ggSearchResults.errorMsgs
        )
    }

    /**
     * Builds the page from the values the reply echoes back, not from the request. When rows
     * covers hitCount, all hits fit in one page and an unpaged Pageable is used. Otherwise the
     * page index is (startRecord + 1) / rows with integer division: startRecord 51 and rows 25
     * give 52 / 25 = 2. hitCount is offered to getPage as the total element count.
     */
    private fun toPagedOpportunity(results: GgOppSearchResults): PagedRepresentationModel<Opportunity> {
        // The echoed sortBy key is turned back into this API's property names, so the page reports
        // its sort in the terms clients send.
        val sort = toSort(results.searchParams.sortBy)
        val content = results.oppHits.map { toOpportunity(it) }
        return if (results.searchParams.rows >= results.hitCount) {
            PagedRepresentationModel(
                PageableExecutionUtils.getPage(
                    content,
                    Pageable.unpaged(sort)
                ) {
                    results.hitCount
                }
            )
        } else {
            PagedRepresentationModel(
                PageableExecutionUtils.getPage(
                    content,
                    PageRequest.of(
                        (results.startRecord + 1) / results.searchParams.rows,
                        results.searchParams.rows,
                        sort
                    )
                ) {
                    results.hitCount
                }
            )
        }
    }

    /**
     * Copies the hit's fields into Opportunity and converts id to Int. The posted and close dates
     * are each produced by safeConversionService.convert from its own pair of closure objects
     * built around the hit.
     */
    private fun toOpportunity(ggOpportunity: GgOpportunity): Opportunity {
        return Opportunity(
            id = ggOpportunity.id.toInt(),
            opportunityNumber = ggOpportunity.number,
            opportunityTitle = ggOpportunity.title,
            agencyCode = ggOpportunity.agencyCode,
            agencyName = ggOpportunity.agency,
            postedDate = safeConversionService.convert(
                SearchControllerToOpportunityClosure(ggOpportunity),
                SearchControllerToOpportunityClosure2
            ),
            closeDate = safeConversionService.convert(
                SearchControllerToOpportunityClosure3(ggOpportunity),
                SearchControllerToOpportunityClosure4
            ),
            opportunityStatus = ggOpportunity.oppStatus,
            docType = ggOpportunity.docType,
            cfdaList = ggOpportunity.cfdaList
        )
    }

    private fun toAgencies(ggAgencies: List<GgAgency>): List<Agency> {
        return ggAgencies.map { toAgency(it) }
    }

    private fun toValueLabelCounts(ggValueLabelCounts: List<GgValueLabelCount>): List<ValueLabelCount> {
        return ggValueLabelCounts.map { toValueLabelCount(it) }
    }

    /**
     * The agency code and name come from the facet's value and label, and its sub-agency options
     * are mapped as nested value-label counts.
     */
    private fun toAgency(ggAgency: GgAgency): Agency {
        return Agency(
            agencyCode = ggAgency.value,
            agencyName = ggAgency.label,
            hitCount = ggAgency.count,
            subAgencies = toValueLabelCounts(ggAgency.subAgencyOptions)
        )
    }

    private fun toValueLabelCount(ggValueLabelCount: GgValueLabelCount): ValueLabelCount {
        return ValueLabelCount(
            value = ggValueLabelCount.value,
            label = ggValueLabelCount.label,
            count = ggValueLabelCount.count
        )
    }

    /**
     * Builds the agency filter by sending each trimmed code both as itself and with a "-*" suffix,
     * all joined with "|". For example, ["HHS", " NSF "] gives "HHS|HHS-*|NSF|NSF-*", and an empty
     * list gives "".
     */
    private fun fromAgency(strings: List<String>): String {
        val cleanedStrings = strings
            .flatMap { string ->
                string.trim().let { listOf(it, "${it}-*") }
            }
            .filter { it.isNotBlank() }
        return if (cleanedStrings.isEmpty()) {
            ""
        } else {
            cleanedStrings.joinToString(separator = "|")
        }
    }

    /**
     * Turns the first order of the Sort into the remote "property|direction" key, so postedDate
     * descending becomes "openDate|desc". relevance and any unknown property map to an empty
     * property, giving "|asc" or "|desc". Any further orders are ignored.
     */
    private fun fromSort(sort: Sort): String {
        return sort.asSequence()
            .map { order ->
                val property = when (order.property) {
                    "postedDate" -> "openDate"
                    "closeDate" -> "closeDate"
                    "agencyCode" -> "agency"
                    "opportunityTitle" -> "oppName"
                    "opportunityNumber" -> "oppNum"
                    "relevance" -> ""
                    else -> ""
                }
                // Any direction other than ascending is sent as desc.
                val direction = if (order.direction == Sort.Direction.ASC) {
                    "asc"
                } else {
                    "desc"
                }
                "$property|$direction"
            }
            .first()
    }

    /**
     * Inverse of fromSort, applied to the key echoed in the reply. A null key, an empty property
     * such as "|desc", or any unmatched key falls back to relevance descending.
     */
    private fun toSort(sort: String?): Sort {
        return when (sort) {
            "openDate|asc" -> Sort.by("postedDate").ascending()
            "openDate|desc" -> Sort.by("postedDate").descending()
            "closeDate|asc" -> Sort.by("closeDate").ascending()
            "closeDate|desc" -> Sort.by("closeDate").descending()
            "agency|asc" -> Sort.by("agencyCode").ascending()
            "agency|desc" -> Sort.by("agencyCode").descending()
            "oppName|asc" -> Sort.by("opportunityTitle").ascending()
            "oppName|desc" -> Sort.by("opportunityTitle").descending()
            "oppNum|asc" -> Sort.by("opportunityNumber").ascending()
            "oppNum|desc" -> Sort.by("opportunityNumber").descending()
            else -> Sort.by("relevance").descending()
        }
    }

    /**
     * Trims each value, drops blank ones and joins the rest with "|", so [" A ", "", "B"] gives
     * "A|B". If nothing remains, the result is "".
     */
    private fun fromStringsToSearch(strings: List<String>): String {
        val cleanedStrings = strings
            .map { string ->
                string.trim()
            }
            .filter { it.isNotBlank() }
        return if (cleanedStrings.isEmpty()) {
            ""
        } else {
            cleanedStrings.joinToString(separator = "|")
        }
    }

    /**
     * Response body holding the page of opportunities with its links, the facet lists from the
     * remote reply and any error messages. Every list defaults to empty, which is what the empty
     * factory relies on.
     */
    @Open
    data class PagedOpportunityResults(
        val opportunities: PagedRepresentationModel<Opportunity>,
        val agencies: List<Agency> = emptyList(),
        val fundingInstruments: List<ValueLabelCount> = emptyList(),
        val fundingCategories: List<ValueLabelCount> = emptyList(),
        val eligibilities: List<ValueLabelCount> = emptyList(),
        val dateRangeOptions: List<ValueLabelCount> = emptyList(),
        val opportunityStatusOptions: List<ValueLabelCount> = emptyList(),
        val errorMessages: List<String> = emptyList()
    ) {

        companion object {
            /**
             * Adds links to the page that point back at the public search with the same
             * parameters. The linkTo block records the call on a proxy rather than running a
             * search, so the URI is built from the mapping and the given argument values. First,
             * prev, next and last are added only when the request Pageable is paged, and they
             * differ only in their page query value. The self link is always added.
             */
            fun addPagingLinks(
                searchParams: SearchParams,
                opportunities: PagedRepresentationModel<Opportunity>
            ): PagedRepresentationModel<Opportunity> {
                var limitTemplates = WebMvcLinkBuilderDsl(
                    SearchController::class.java,
                    opportunities
                ).linkTo { controller ->
                    controller.search(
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
                    )
                }
                // The same affordances are attached to every link added below.
                val affordances = limitTemplates.affordances
                if (searchParams.pageable.isPaged) {
                    run {
                        val firstParams = limitTemplates.toUriComponentsBuilder()
                        firstParams.replaceQueryParam("page", 0)
                        val uriComponents = firstParams.build()
                        opportunities.add(
                            SimpleLinkBuilder(uriComponents, affordances).withRel(IanaLinkRelations.FIRST)
                        )
                    }

                    // hasPrevious is false for the first page, so page 0 gets no prev link.
                    if (searchParams.pageable.hasPrevious()) {
                        run {
                            val previousParams = limitTemplates.toUriComponentsBuilder()
                            // The previous page number is taken from the raw page parameter, not
                            // from the Pageable.
                            previousParams.replaceQueryParam("page", searchParams.page - 1)

                            val uriComponents = previousParams.build()
                            opportunities.add(
                                SimpleLinkBuilder(uriComponents, affordances).withRel(IanaLinkRelations.PREV)
                            )
                        }
                    }

                    // Next is added only when the page count reported by the model exceeds the
                    // current page. With totalPages 4 and page 1, 4 > 2 holds, so next points at
                    // page 2.
                    val totalPages = opportunities.totalPages
                    if (totalPages > searchParams.page + 1) {
                        run {
                            val nextParams = limitTemplates.toUriComponentsBuilder()
                            nextParams.replaceQueryParam("page", searchParams.page + 1)
                            val uriComponents = nextParams.build()
                            opportunities.add(
                                SimpleLinkBuilder(uriComponents, affordances).withRel(IanaLinkRelations.NEXT)
                            )
                        }
                    }

                    // Uses the same condition as next, so with totalPages 4 and page 1 last points
                    // at page 3, and the final page gets no last link.
                    if (totalPages > searchParams.page + 1) {
                        run {
                            val lastParams = limitTemplates.toUriComponentsBuilder()
                            lastParams.replaceQueryParam("page", totalPages - 1)
                            val uriComponents = lastParams.build()
                            opportunities.add(
                                SimpleLinkBuilder(uriComponents, affordances).withRel(IanaLinkRelations.LAST)
                            )
                        }
                    }
                }

                // The self link keeps the query as generated by linkTo, with no page value
                // replaced.
                val selfParams = limitTemplates.toUriComponentsBuilder()

                val uriComponents = selfParams.build()
                return opportunities.add(
                    SimpleLinkBuilder(uriComponents, affordances).withRel(IanaLinkRelations.SELF)
                )
            }

            /**
             * Builds the no-results response: an empty page for the request Pageable, with its
             * paging links, and every facet list left empty.
             */
            fun empty(searchParams: SearchParams): PagedOpportunityResults {
                val opportunities = addPagingLinks(
                    searchParams,
                    empty(searchParams.pageable)
                )
                return PagedOpportunityResults(
                    opportunities
                )
            }

            /**
             * Page.empty keeps the requested Pageable, so the page carries the requested size and
             * sort with zero elements.
             */
            private fun empty(pageable: Pageable): PagedRepresentationModel<Opportunity> {
                return PagedRepresentationModel(
                    Page.empty(pageable)
                )
            }
        }
    }

    /**
     * Carries every request value between the two search methods and into addPagingLinks. pageable
     * is the resolved value used for the query, while size, sort and page are the raw parameters
     * replayed into the links.
     */
    data class SearchParams(
        val agency: List<String>,
        val cfdaNumber: String?,
        val daysPosted: Int?,
        val eligibility: List<String>,
        val fundingCategory: List<String>,
        val fundingInstrument: List<String>,
        val keywords: String,
        val opportunityNumber: String?,
        val opportunityStatus: List<String>,
        val pageable: Pageable,
        val size: Int,
        val sort: String,
        val page: Int
    )
}
