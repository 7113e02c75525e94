package org.pelvizo.research.grants.form.internal.service

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.form.internal.model.FormDetailsModel
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.ggintegration.GgFormSearchParams
import org.pelvizo.research.grants.ggintegration.GgFormSearchResults
import org.pelvizo.research.grants.ggintegration.GgFormSet
import org.springframework.hateoas.server.RepresentationModelAssembler

class FormDetailsServiceImpl(
    private val formSearchRestClient: FormSearchRestClient,
    private val assembler: RepresentationModelAssembler<Pair<GgForm, List<GgFormFamily>>, FormDetailsModel>
) : FormDetailsService, Logging {

    // Form ids are held as strings, so the numeric id is compared in string form.
    override fun getFormDetails(id: Int): FormDetailsModel? = details { it.id == id.toString() }

    /**
     * Both values must equal the search results exactly, with case and spacing unchanged.
     */
    override fun getFormDetails(name: String, version: String): FormDetailsModel? =
        details { it.name == name && it.version == version }

    /**
     * groupBy keeps first-seen order, so when several forms match, the one met first wins, which
     * favours results from the earlier form set in ALL_FORMS.
     */
    private fun details(predicate: (GgForm) -> Boolean): FormDetailsModel? {
        // Runs one search per form set and skips sets whose search returns null; every lookup
        // repeats all searches.
        val results: List<GgFormSearchResults> = GgFormSet.ALL_FORMS
            .mapNotNull {
                // Searches run one after another, each with the default json result type and
                // active status from GgFormSearchParams.
                formSearchRestClient.search(
                    GgFormSearchParams(
                        formSet = it
                    )
                )
            }
        // A form listed in several families appears once here, carrying all of its families.
        return getDistinctFormsAndFamilies(results)
            .asSequence()
            .firstOrNull { (key, _) -> predicate(key) }
            ?.let { assembler.toModel(it.toPair()) }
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
