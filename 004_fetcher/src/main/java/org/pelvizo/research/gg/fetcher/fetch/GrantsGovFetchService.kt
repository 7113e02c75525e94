package org.pelvizo.research.gg.fetcher.fetch

import org.pelvizo.research.gg.fetcher.fetch.search.SearchParams
import org.pelvizo.research.gg.fetcher.fetch.search.SearchResults
import org.pelvizo.research.gg.fetcher.fetch.status.StatusResults
import org.springframework.core.io.Resource

/**
 * Interface defining access to Grants.gov data
 */
interface GrantsGovFetchService {
    /**
     * Search for opportunities.
     *
     * @return SearchResults data object
     */
    fun search(params: SearchParams): SearchResults

    /**
     * Examine the current status of the application server.
     *
     * @return StatusResults data object
     */
    fun status(): StatusResults

    /**
     * Download a PDF version of a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchPdf(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download a PDF version of a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchPdf(resourceName: String): Pair<String, Resource?>

    /**
     * Download a DAT version of a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchDat(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download a DAT version of a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchDat(resourceName: String): Pair<String, Resource?>

    /**
     * Download a instructions(archive) version of a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchInstructions(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download an instructions(archive) resource for a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchInstructions(resourceName: String): Pair<String, Resource?>

    /**
     * Download a schema version of a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchSchema(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download a schema resource for a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchSchema(resourceName: String): Pair<String, Resource?>

    /**
     * Download an NIH XSL resource for a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchNihXsl(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download an NIH XSL resource for a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchNihXsl(resourceName: String): Pair<String, Resource?>

    /**
     * Download an XSL resource for a named grant form.
     *
     * @param formName the name of the form
     * @param formVersion the version of the form
     * @param formId the id of the form
     */
    fun fetchXsl(formName: String, formVersion: String, formId: String): Map<String, Resource>

    /**
     * Download an XSL resource for a named grant form.
     *
     * @param resourceName a "urn:.." style resource specifier
     */
    fun fetchXsl(resourceName: String): Pair<String, Resource?>
}
