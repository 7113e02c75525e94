/*
 * Serves a HAL JSON search over grant opportunities by turning query parameters into one request
 * for OpportunitySearchRestClient and turning its reply into a paged model with facet counts. The
 * public search gathers the parameters into SearchParams. The private search flattens each list
 * into a pipe-joined string and works out paging. The converter extensions map the remote Gg types
 * onto Opportunity, Agency and ValueLabelCount. An empty status filter or an empty reply gives a
 * zero-total page built from the request's Pageable, and OpportunityLinkInjector runs last, once a
 * result exists.
 */
package org.pelvizo.research.grants.opportunity.internal.controller

import jakarta.validation.Valid
import jakarta.validation.constraints.Positive
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.GgAgency
import org.pelvizo.research.grants.ggintegration.GgOppSearchParams
import org.pelvizo.research.grants.ggintegration.GgOppSearchResults
import org.pelvizo.research.grants.ggintegration.GgOpportunity
import org.pelvizo.research.grants.ggintegration.GgValueLabelCount
import org.pelvizo.research.grants.ggintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.opportunity.Agency
import org.pelvizo.research.grants.opportunity.Opportunity
import org.pelvizo.research.grants.opportunity.ValueLabelCount
import org.pelvizo.research.grants.opportunity.internal.controller.util.OpportunityLinkInjector
import org.pelvizo.research.grants.opportunity.internal.controller.util.OpportunitySearchSortBuilder
import org.pelvizo.research.grants.sys.Open
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.hateoas.Defeatable
import org.pelvizo.research.grants.sys.hateoas.ProblemBuilder
import org.pelvizo.research.grants.sys.util.Level
import org.springframework.data.domain.Pageable
import org.springframework.data.domain.Sort
import org.springframework.data.web.PageableDefault
import org.springframework.data.web.SortDefault
import org.springframework.hateoas.PagedModel
import org.springframework.hateoas.mediatype.problem.Problem
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/opportunities/search")
class SearchController(
    private val opportunitySearchRestClient: OpportunitySearchRestClient,
    private val safeConversionService: SafeConversionService,
) : Logging {

    /**
     * Null list parameters become empty lists here, so later steps never check for null. The size,
     * sort and page query values are bound twice: once into pageable, which defaults to 2000 rows,
     * page 0 and postedDate descending, and once as raw values kept in SearchParams.
     */
    @GetMapping("/", produces = ["application/hal+json"])
    suspend fun search(
        @RequestParam("agency", required = false) agency: List<String>?,
        @RequestParam("cfdaNumber", required = false) cfdaNumber: String?,
        @RequestParam("daysPosted", required = false) @Valid @Positive daysPosted: Int?,
        @RequestParam("eligibility", required = false) eligibility: List<String>?,
        @RequestParam("fundingCategory", required = false) fundingCategory: List<String>?,
        @RequestParam("fundingInstrument", required = false) fundingInstrument: List<String>?,
        @RequestParam("keywords", required = false) keywords: String?,
        @RequestParam("opportunityNumber", required = false) opportunityNumber: String?,
        @RequestParam("opportunityStatus", required = false) opportunityStatus: List<String>?,
        @PageableDefault(size = 2000, page = 0)
        @SortDefault.SortDefaults(SortDefault(sort = ["postedDate"], direction = Sort.Direction.DESC)) pageable: Pageable,
        @RequestParam("size", required = false) size: Int = 2000,
        @RequestParam("sort", required = false) sort: String = "postedDate,desc",
        @RequestParam("page", required = false) page: Int = 0
    ): PagedOpportunityResults {
        val searchParams = SearchParams(
            agency ?: listOf(),
            cfdaNumber,
            daysPosted,
            eligibility ?: listOf(),
            fundingCategory ?: listOf(),
            fundingInstrument ?: listOf(),
            keywords,
            opportunityNumber,
            opportunityStatus ?: listOf(),
            pageable,
            size,
            sort,
            page
        )
        // The injector gets both the result and the params that produced it; its return value is
        // not used, and res is returned as it stands after the call.
        val res = search(searchParams)
        OpportunityLinkInjector.inject(res, searchParams)
        return res
    }

    private fun search(searchParams: SearchParams): PagedOpportunityResults {
        // With no opportunityStatus values the remote client is never called and an empty page
        // comes back, so a caller needs at least one status to get any hits.
        if (searchParams.opportunityStatus.isEmpty()) return PagedOpportunityResults.empty(searchParams)
        val agency = fromAgency(searchParams.agency)
        val cfdaNumber = searchParams.cfdaNumber
        val daysPosted = searchParams.daysPosted
        // A null daysPosted is sent as an empty dateRange string, which leaves the date range
        // open.
        val daysPostedText = daysPosted?.toString() ?: ""
        val eligibility = searchParams.eligibility.fromStringsToSearch()
        val fundingCategory = searchParams.fundingCategory.fromStringsToSearch()
        val fundingInstrument = searchParams.fundingInstrument.fromStringsToSearch()
        val keywords = searchParams.keywords
        val opportunityNumber = searchParams.opportunityNumber
        val opportunityStatus = searchParams.opportunityStatus.fromStringsToSearch()
        val pageable = searchParams.pageable

        // index of the first record on the requested page
        val offset = (pageable.pageNumber + 1) * pageable.pageSize - pageable.pageSize
        // pageSize is sent as rows. For example, page 2 with size 2000 gives offset (3 * 2000) -
        // 2000 = 4000, the same as page * size, and rows 2000.
        val pageSize = pageable.pageSize

        // Sort order comes from the Pageable, not from the raw sort string; the builder turns it
        // into the remote sortBy text.
        val sortText = OpportunitySearchSortBuilder.fromSort(pageable.sort)

        // Every multi-value filter arrives here as a pipe-joined string, or "" when no non-blank
        // values remain.
        val ggSearchParams = GgOppSearchParams(
            keyword = keywords,
            oppNum = opportunityNumber,
            cfda = cfdaNumber,
            agencies = agency,
            sortBy = sortText,
            startRecordNum = offset,
            rows = pageSize,
            eligibilities = eligibility,
            fundingCategories = fundingCategory,
            fundingInstruments = fundingInstrument,
            dateRange = daysPostedText,
            oppStatuses = opportunityStatus
        )
        val ggSearchResults = opportunitySearchRestClient.opportunitySearch(ggSearchParams)
        // A null response and a response with neither hits nor error messages are both reported
        // as an empty page. A hit-less response with error messages keeps them.
        return if (ggSearchResults != null && (ggSearchResults.oppHits.isNotEmpty() || ggSearchResults.errorMsgs.isNotEmpty())) {
            toPagedOpportunityResults(ggSearchResults, searchParams)
        } else {
            PagedOpportunityResults.empty(searchParams)
        }
    }

    /**
     * Facets are copied field by field into the local types, and each remote error message becomes
     * a Problem at SEVERE level. Hits and errors can therefore be returned together in one
     * response through the Defeatable errors property.
     */
    fun toPagedOpportunityResults(ggSearchResults: GgOppSearchResults, searchParams: SearchParams): PagedOpportunityResults {
        val model = ggSearchResults.toPagedOpportunity()
        val agencies = ggSearchResults.agencies.toAgencies()
        val fundingInstruments = ggSearchResults.fundingInstruments.toValueLabelCounts()
        val fundingCategories = ggSearchResults.fundingCategories.toValueLabelCounts()
        val eligibilities = ggSearchResults.eligibilities.toValueLabelCounts()
        val dateRangeOptions = ggSearchResults.dateRangeOptions.toValueLabelCounts()
        val opportunityStatusOptions = ggSearchResults.oppStatusOptions.toValueLabelCounts()
        val errors = ggSearchResults.errorMsgs.map {
            ProblemBuilder.build(it, Level.SEVERE)
        }
        return PagedOpportunityResults(
            model,
            agencies,
            fundingInstruments,
            fundingCategories,
            eligibilities,
            dateRangeOptions,
            opportunityStatusOptions,
            errors
        )
    }

    private fun GgOppSearchResults.toPagedOpportunity(): PagedModel<Opportunity> {
        // searchParams and startRecord here are members of GgOppSearchResults, echoing the request
        // that produced these hits. If one page holds every hit the page number is 0. Otherwise it
        // is startRecord / rows, e.g. startRecord 4000 and rows 2000 give page 2.
        val pageNumber = if(searchParams.rows >= hitCount) 0 else startRecord / searchParams.rows
        // The page metadata is size = rows, number = pageNumber and total = hitCount. For example,
        // 1500 hits with rows 2000 give page 0 with total 1500.
        val destination: List<Opportunity> = oppHits.map { it.toOpportunity() }
        val model = PagedModel.of(
            destination,
            PagedModel.PageMetadata(searchParams.rows.toLong(), pageNumber.toLong(), hitCount.toLong())
        )
        return model
    }

    private fun GgOpportunity.toOpportunity(): Opportunity {
        val id = id.toInt()
        val number = number
        val title = title
        val agencyCode = agencyCode
        val agency = agency
        // Open and close dates go through SafeConversionService, not a direct cast, to map the
        // remote values onto Opportunity's date types.
        val date = safeConversionService.convert(this::openDate, Opportunity::postedDate)
        val date1 = safeConversionService.convert(this::closeDate, Opportunity::closeDate)
        val oppStatus = oppStatus
        val docType = docType
        val cfdaList = cfdaList
        // The arguments are positional, so their order must match Opportunity's constructor.
        // oppStatus goes fourth, ahead of agencyCode, even though it is read later above.
        return Opportunity(
            id,
            number,
            title,
            oppStatus,
            agencyCode,
            agency,
            date,
            date1,
            docType,
            cfdaList
        )
    }

    private fun List<GgAgency>.toAgencies() = map { it.toAgency() }
    private fun List<GgValueLabelCount>.toValueLabelCounts() = map { it.toValueLabelCount() }
    /**
     * Sub-agency options go through the same ValueLabelCount mapping as the other facets, one
     * nesting level deep.
     */
    private fun GgAgency.toAgency(): Agency {
        return Agency(
            value,
            label,
            count,
            subAgencyOptions.toValueLabelCounts(),
        )
    }
    private fun GgValueLabelCount.toValueLabelCount(): ValueLabelCount {
        return ValueLabelCount(
            value,
            label,
            count,
        )
    }
    /**
     * Each trimmed agency code is sent both as itself and with a "-*" suffix, so sub-agency codes
     * built on it match too. For example, [" NSF ", "HHS"] becomes "NSF|NSF-*|HHS|HHS-*". An empty
     * list gives "".
     */
    private fun fromAgency(strings: List<String>): String {
        val cleanedStrings = strings.flatMap {
            val trimmed = it.trim()
            listOf(trimmed, "${trimmed}-*")
        }.filter { !it.isBlank() }
        return if(cleanedStrings.isEmpty()) "" else cleanedStrings.joinToString("|")
    }
    /**
     * Values are trimmed, blank ones dropped and the rest joined with "|". For example, [" 25 ",
     * "", "21"] gives "25|21", and a list that is empty after cleaning gives "".
     */
    private fun List<String>.fromStringsToSearch(): String {
        val cleanedStrings = this.map { it.trim() }.filter { !it.isBlank() }
        return if(cleanedStrings.isEmpty()) "" else cleanedStrings.joinToString("|")
    }

    /**
     * Every facet list and errors default to empty, so a result built from opportunities alone, as
     * empty() does, carries no facets and no problems.
     */
    @Open
    data class PagedOpportunityResults(
        val opportunities: PagedModel<Opportunity>,
        val agencies: List<Agency> = emptyList(),
        val fundingInstruments: List<ValueLabelCount> = emptyList(),
        val fundingCategories: List<ValueLabelCount> = emptyList(),
        val eligibilities: List<ValueLabelCount> = emptyList(),
        val dateRangeOptions: List<ValueLabelCount> = emptyList(),
        val opportunityStatusOptions: List<ValueLabelCount> = emptyList(),
        override val errors: List<Problem> = emptyList(),
    ): Defeatable {
        companion object {
            /**
             * The empty page echoes the requested pageSize and pageNumber with a total of 0, so
             * the client still sees the paging it asked for.
             */
            fun empty(searchParams: SearchParams) = PagedOpportunityResults(empty(searchParams.pageable))
            private fun empty(pageable: Pageable): PagedModel<Opportunity> {
                val model: PagedModel<Opportunity> =
                    PagedModel.empty(
                        PagedModel.PageMetadata(
                            pageable.pageSize.toLong(),
                            pageable.pageNumber.toLong(),
                            0L
                        )
                    )
                return model
            }
        }
    }

    /**
     * The request after normalization: list filters are never null, only the single-value filters
     * and daysPosted may be. size, sort and page repeat what pageable already holds. The private
     * search reads only pageable for paging, while the whole object is also handed to
     * OpportunityLinkInjector.
     */
    data class SearchParams(
        val agency: List<String>,
        val cfdaNumber: String?,
        val daysPosted: Int?,
        val eligibility: List<String>,
        val fundingCategory: List<String>,
        val fundingInstrument: List<String>,
        val keywords: String?,
        val opportunityNumber: String?,
        val opportunityStatus: List<String>,
        val pageable: Pageable,
        val size: Int,
        val sort: String,
        val page: Int
    )
}
