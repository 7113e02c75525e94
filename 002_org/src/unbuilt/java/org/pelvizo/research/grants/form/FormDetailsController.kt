/*
 * Serves details of a single form as JSON. Each form set is queried through the search client, and
 * the results are merged into a map from each form to the families that list it. The first form
 * accepted by a predicate is then picked. The two GET endpoints differ only in the predicate they
 * pass to the shared private details method, matching by numeric id or by name plus version. The
 * chosen form is mapped into FormDetails, with document URLs and converted fields filled in, or
 * null is returned when nothing matches.
 */
package org.pelvizo.research.grants.form

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.FormSearchRestClient
import org.pelvizo.research.grants.gg.GgForm
import org.pelvizo.research.grants.gg.GgFormFamily
import org.pelvizo.research.grants.gg.GgFormSearchParams
import org.pelvizo.research.grants.gg.GgFormSearchResults
import org.pelvizo.research.grants.gg.GgFormSet
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.http.MediaType
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController
import java.net.URL

/**
 * This controller returns details for a specific form
 */
@RestController
@RequestMapping("/api/v1/forms/details")
class FormDetailsController(
    private val formSearchRestClient: FormSearchRestClient,
    private val safeConversionService: SafeConversionService
) : Logging {
    /**
     * The path pattern only accepts digits, so a non-numeric id never reaches this method.
     */
    @GetMapping("/{id:\\d+}", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun details(
        @PathVariable("id", required = true) id: Int
    ): FormDetails? {
        // The id is compared as text. For example, a request for /42 matches a form whose id is
        // "42", but not one whose id is "042".
        return details { it.id == id.toString() }
    }

    @GetMapping("/", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun detailsByNameAndVersion(
        @RequestParam("name") name: String,
        @RequestParam("version") version: String
    ): FormDetails? {
        // Both name and version must match exactly, and the first matching form in search order
        // wins.
        return details { it.name == name && it.version == version }
    }

    private fun details(
        specification: (GgForm) -> Boolean
    ): FormDetails? {
        // One search is run per form set, and any set whose search returns null is dropped.
        val results = GgFormSet.ALL_FORMS.map { set ->
            formSearchRestClient.search(GgFormSearchParams(null, set, null, 5, null))
        }.filterNotNull()

        // The map keeps the order in which forms were first seen, so when several forms match,
        // find returns the earliest one.
        return getDistinctFormsAndFamilies(results)
            .asSequence()
            .find { specification(it.key) }
            ?.let { (ggForm, ggFamilies) ->
                val families = ggFamilies.map {
                    Family(
                        id = it.id,
                        name = it.name,
                        shortName = it.shortName
                    )
                }
                // A URL is only built when the flag is exactly "Y"; any other value leaves it
                // null. Building it calls toInt on the form id, which throws if the id is not
                // numeric.
                val pdfUrl: URL? = if (ggForm.existsPDF == "Y") formSearchRestClient.pdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version) else null
                val readOnlyPdfUrl: URL? = if (ggForm.existsPDF == "Y") formSearchRestClient.readOnlyPdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version) else null
                val schemaUrl: URL? = if (ggForm.existsSchema == "Y") formSearchRestClient.schemaUrl(ggForm.id.toInt(), ggForm.name, ggForm.version) else null
                // Unlike the other URLs, this one is built for every form regardless of flags.
                val dataAnalysisUrl = formSearchRestClient.datUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
                val instructionsUrl: URL? = if (ggForm.existsInstructions == "Y") formSearchRestClient.instructionsUrl(ggForm.id.toInt(), ggForm.name, ggForm.version) else null
                FormDetails(
                    formId = ggForm.id,
                    name = ggForm.name,
                    agency = ggForm.agency,
                    description = ggForm.description,
                    version = ggForm.version,
                    assistUpdateDate = safeConversionService.convert(ggForm::astUpdateDate, FormDetails::assistUpdateDate),
                    expirationDate = safeConversionService.convert(ggForm::expirationDate, FormDetails::expirationDate),
                    formNumber = ggForm.ombNumber,
                    fillable = safeConversionService.convert(ggForm::fillable, FormDetails::fillable, false),
                    retiredDate = safeConversionService.convert(ggForm::retiredDate, FormDetails::retiredDate),
                    contourFormID = ggForm.contourFormID,
                    pdfUrl = pdfUrl,
                    readOnlyPdfUrl = readOnlyPdfUrl,
                    schemaUrl = schemaUrl,
                    dataAnalysisUrl = dataAnalysisUrl,
                    instructionsUrl = instructionsUrl,
                    active = safeConversionService.convert(ggForm::active, FormDetails::active, false),
                    lastUpdateDate = safeConversionService.convert(ggForm::lastUpdateDate, FormDetails::lastUpdateDate),
                    familyInformation = families
                )
            }
    }

    /**
     * Forms are grouped using GgForm equality. A family returned by two sets is listed twice for
     * each of its forms.
     */
    private fun getDistinctFormsAndFamilies(results: List<GgFormSearchResults>): Map<GgForm, List<GgFormFamily>> {
        return results
            .flatMap { it.families }
            .flatMap { family ->
                family.forms.map { form -> form to family }
            }
            .groupBy({ it.first }, { it.second })
    }
}
