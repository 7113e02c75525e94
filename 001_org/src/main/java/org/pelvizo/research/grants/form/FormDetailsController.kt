package org.pelvizo.research.grants.form

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.form.models.Family
import org.pelvizo.research.grants.form.models.FormDetails
import org.pelvizo.research.grants.grantsgovintegration.FormSearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgForm
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormFamily
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchParams
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSearchResults
import org.pelvizo.research.grants.grantsgovintegration.models.GgFormSet
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/forms/details")
class FormDetailsController(
    private val formSearchRestClient: FormSearchRestClient,
    private val safeConversionService: SafeConversionService
) : Logging {

    /**
     * The regex limits the path to digits, so non-numeric ids fall through to other mappings
     * instead of failing conversion to Int.
     */
    @GetMapping(path = ["/{id:\\d+}"], produces = ["application/hal+json"])
    fun details(
        @PathVariable(name = "id", required = true)
        id: Int
    ): ResponseEntity<FormDetails> {
        return details {
            // Form ids are held as strings, so the numeric path id is compared in string form.
            it.id == id.toString()
        }?.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }

    @GetMapping(path = ["/"], produces = ["application/hal+json"])
    fun detailsByNameAndVersion(
        @RequestParam(name = "name")
        name: String,
        @RequestParam(name = "version")
        version: String
    ): ResponseEntity<FormDetails> {
        // Blank name or version yields 404 without running any search.
        return if (name.isNotBlank() && version.isNotBlank()) {
            details {
                it.name == name && it.version == version
            }?.let {
                ResponseEntity.ok(it)
            } ?: ResponseEntity.notFound().build()
        } else {
            ResponseEntity.notFound().build()
        }
    }

    private fun details(predicate: (GgForm) -> Boolean): FormDetails? {
        // Runs one search per form set and skips sets whose search returns null; every lookup
        // repeats all searches.
        val results: List<GgFormSearchResults> = GgFormSet.ALL_FORMS
            .mapNotNull {
                formSearchRestClient.search(
                    GgFormSearchParams(
                        forms = it
                    )
                )
            }
        // A form listed in several families appears once here, carrying all of its families.
        val form: Map.Entry<GgForm, List<GgFormFamily>>? = getDistinctFormsAndFamilies(results)
            .asSequence()
            .firstOrNull { (key, _) -> predicate(key) }

        if (form != null) {
            val (ggForm, ggFamilies) = form
            val families = ggFamilies.map {
                Family(
                    id = it.id,
                    name = it.name,
                    shortName = it.shortName
                )
            }
            // The writable and read-only PDF links both depend on the same existsPDF flag.
            val pdfURL = if (ggForm.existsPDF == "Y") {
                // Form id is a string here and toInt throws if it is not numeric.
                formSearchRestClient.pdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
            } else {
                null
            }
            val readOnlyPDF = if (ggForm.existsPDF == "Y") {
                formSearchRestClient.readOnlyPdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
            } else {
                null
            }

            val schemaUrl = if (ggForm.existsSchema == "Y") {
                formSearchRestClient.schemaUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
            } else {
                null
            }

            // Unlike the other links, the data analysis file URL is built regardless of any exists
            // flag.
            val datUrl = formSearchRestClient.datUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
            val instructionURL = if (ggForm.existsInstructions == "Y") {
                formSearchRestClient.instructionsUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
            } else {
                null
            }

            return FormDetails(
                id = ggForm.id,
                name = ggForm.name,
                agency = ggForm.agency,
                description = ggForm.description,
                version = ggForm.version,
                assistUpdateDate = safeConversionService.convert(ggForm::astUpdateDate, FormDetails::assistUpdateDate),
                expirationDate = safeConversionService.convert(ggForm::expirationDate, FormDetails::expirationDate),
                ombNumber = ggForm.ombNumber,
                fillable = safeConversionService.convert(ggForm::fillable, FormDetails::fillable, false),
                retiredDate = safeConversionService.convert(ggForm::retiredDate, FormDetails::retiredDate),
                contourFormID = ggForm.contourFormID,
                pdf = pdfURL,
                readOnlyPDF = readOnlyPDF,
                schema = schemaUrl,
                dataAnalysisFile = datUrl,
                instructions = instructionURL,
                active = safeConversionService.convert(ggForm::active, FormDetails::active, false),
                lastUpdateDate = safeConversionService.convert(ggForm::lastUpdateDate, FormDetails::lastUpdateDate),
                families = families
            )
        } else {
            return null
        }
    }

    // Maps each form found in the search results to every family that contains it.
    private fun getDistinctFormsAndFamilies(
        results: List<GgFormSearchResults>
    ): Map<GgForm, List<GgFormFamily>> {
        // Grouping relies on GgForm equality, so identical forms from different families or
        // searches merge into one key.
        return results.flatMap { it.families }
            .flatMap { family ->
                family.forms.map { form ->
                    form to family
                }
            }
            .groupBy({ it.first }, { it.second })
    }
}
