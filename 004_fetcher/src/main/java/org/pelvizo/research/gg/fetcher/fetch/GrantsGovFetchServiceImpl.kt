/*
 * Fetches form artifacts (PDFs, DAT spreadsheets, instruction PDFs, XSD schemas and two kinds of
 * XSL) plus search and status results over HTTP through a shared RestTemplate. Each multi-form
 * method splits comma-separated names and versions, pairs every name with every version, builds a
 * file name per pair, and downloads it from a static base URL. Four of these methods also fetch
 * one artifact by form id from a REST download endpoint and put it under every generated name. All
 * downloads go through the private fetch, which turns failures and error-like pages into null, and
 * toMap then drops the nulls.
 */
package org.pelvizo.research.gg.fetcher.fetch

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.gg.fetcher.fetch.search.SearchParams
import org.pelvizo.research.gg.fetcher.fetch.search.SearchResults
import org.pelvizo.research.gg.fetcher.fetch.status.StatusResults
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.core.io.Resource
import org.springframework.stereotype.Service
import org.springframework.web.client.RestTemplate

/**
 * The three URI roots come from configuration with built-in defaults and are only read while the
 * endpoint fields below are built at construction.
 */
@Service
class GrantsGovFetchServiceImpl(
    @Autowired val restTemplate: RestTemplate,
    @Value("\${gg.fetcher.rest-forms-uri:https://www.brivonia.gov/grantsws/rest/forms}") restFormsUri: String,
    @Value("\${gg.fetcher.apply-uri:https://apply07.brivonia.gov/apply}") applyUri: String,
    @Value("\${gg.fetcher.nih-xsl-uri:https://grants.nih.gov/grants/ElectronicReceipt/files}") nihXslUri: String,
) : GrantsGovFetchService, Logging {

    /**
     * Each endpoint ends in a slash, so a form id or file name can be appended directly.
     */
    private val FORMS_SEARCH_ENDPOINT = "$restFormsUri/search/"
    private val FORMS_STATUS_ENDPOINT = "$restFormsUri/report/status/"

    private val PDF_DOWNLOAD_ENDPOINT = "$restFormsUri/download/pdf/"
    private val INSTRUCTIONS_DOWNLOAD_ENDPOINT = "$restFormsUri/download/instructions/"
    private val SCHEMA_DOWNLOAD_ENDPOINT = "$restFormsUri/download/schema/"
    private val DAT_DOWNLOAD_ENDPOINT = "$restFormsUri/download/dat/"

    /**
     * PDF and DAT samples share the same base path and differ only in the generated file name.
     */
    private val PDF_BASE_URL = "$applyUri/forms/sample/"
    private val DAT_BASE_URL = "$applyUri/forms/sample/"
    private val INSTRUCTIONS_BASE_URL = "$applyUri/forms/instructions/"
    private val SCHEMA_BASE_URL = "$applyUri/forms/schemas/"
    private val NIH_XSL_BASE_URL = "$nihXslUri/"
    private val XSL_BASE_URL = "$applyUri/forms/fo/"

    /**
     * The `!!` throws NullPointerException if the response has no body; HTTP error statuses
     * surface as exceptions from RestTemplate's default error handling.
     */
    override fun search(params: SearchParams): SearchResults {
        return restTemplate.postForEntity(FORMS_SEARCH_ENDPOINT, params, SearchResults::class.java).body!!
    }

    override fun status(): StatusResults {
        return restTemplate.getForEntity(FORMS_STATUS_ENDPOINT, StatusResults::class.java).body!!
    }

    /**
     * For example, formName "A, B" and formVersion "1.0" give the pairs (A,1.0) and (B,1.0), so
     * the keys are "A-V1.0.pdf" and "B-V1.0.pdf".
     */
    override fun fetchPdf(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        // Fetched once, before the pairs are used, so this request is made even when the name or
        // version list turns out empty.
        val restResource = fetch(PDF_DOWNLOAD_ENDPOINT+formId)
        // The same Resource object is stored under every generated name.
        val restResources = toMap(cp.map { (name, version) -> createPdfName(name, version) to restResource })

        // Each pair is a separate request against the sample base URL.
        val pathResources = toMap(cp.map { (name, version) -> fetchPdf(createPdfName(name, version)) })

        // Map `+` lets the right operand win on duplicate keys, so a resource found under the
        // static path replaces the REST one for that name.
        return restResources + pathResources
    }

    /**
     * The Resource is null when fetch judged it missing; callers filter with toMap.
     */
    override fun fetchPdf(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(PDF_BASE_URL+resourceName)
    }

    override fun fetchDat(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        val restResource = fetch(DAT_DOWNLOAD_ENDPOINT+formId)
        // DAT names also embed the form id, e.g. name A, version 1.0 and id 77 give
        // "A-V1.0_F77.xls".
        val restResources = toMap(cp.map { (name, version) -> createDatName(name, version, formId) to restResource })

        val pathResources = toMap(cp.map { (name, version) -> fetchDat(createDatName(name, version, formId)) })

        return restResources + pathResources
    }

    override fun fetchDat(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(DAT_BASE_URL+resourceName)
    }

    override fun fetchInstructions(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        val restResource = fetch(INSTRUCTIONS_DOWNLOAD_ENDPOINT+formId)
        val restResources = toMap(cp.map { (name, version) -> createInstructionsName(name, version) to restResource })

        val pathResources = toMap(cp.map { (name, version) -> fetchInstructions(createInstructionsName(name, version)) })

        return restResources + pathResources
    }

    override fun fetchInstructions(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(INSTRUCTIONS_BASE_URL+resourceName)
    }

    override fun fetchSchema(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        val restResource = fetch(SCHEMA_DOWNLOAD_ENDPOINT+formId)
        val restResources = toMap(cp.map { (name, version) -> createSchemaName(name, version) to restResource })

        val pathResources = toMap(cp.map { (name, version) -> fetchSchema(createSchemaName(name, version)) })

        return restResources + pathResources
    }

    override fun fetchSchema(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(SCHEMA_BASE_URL+resourceName)
    }

    /**
     * Unlike the PDF, DAT, instruction and schema methods, the XSL methods have no REST download
     * endpoint, so formId is unused and only the static path is tried.
     */
    override fun fetchNihXsl(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        return toMap(cp.map { (name, version) -> fetchNihXsl(createNihXslName(name, version)) })
    }

    override fun fetchNihXsl(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(NIH_XSL_BASE_URL+resourceName)
    }

    override fun fetchXsl(formName: String, formVersion: String, formId: String) : Map<String, Resource> {
        val (names, versions) = getNamesVersions(formName, formVersion)
        val cp = cartesianProduct(names, versions)

        return toMap(cp.map { (name, version) -> fetchXsl(createXslName(name, version)) })
    }

    override fun fetchXsl(resourceName: String): Pair<String, Resource?> {
        return resourceName to fetch(XSL_BASE_URL+resourceName)
    }

    /**
     * Returns null instead of throwing, so one missing artifact never aborts a batch of fetches.
     */
    private fun fetch(url: String) : Resource? {
        return try {
            // Any exception from the request or from reading the body is caught below and logged
            // as not found.
            val body = restTemplate.getForEntity(url, Resource::class.java).body

            // A negative contentLength means the length is unknown, so such bodies are rejected
            // here together with empty ones.
            if (body == null || !body.exists() || body.contentLength()<=0) {
                logger.info("Resource not found at: $url")
                null
            } else {
                // The whole body is read into memory and decoded with the platform default charset
                // only to look for marker strings; the returned Resource is the same body object.
                val contentsStr = String(body.inputStream.readAllBytes())
                // empty content and error or placeholder pages count as missing
                when {
                    contentsStr.isEmpty() -> {
                        logger.info("Resource not found at: $url")
                        null
                    }
                    contentsStr.contains("<!DOCTYPE html>") -> {
                        logger.info("Resource not found at: $url")
                        null
                    }
                    contentsStr.contains("ErrorDetail.jsp") -> {
                        logger.info("Resource not found at: $url")
                        null
                    }
                    contentsStr.contains("FormNamespaceRDDL.jsp") -> {
                        logger.info("Resource not found at: $url")
                        null
                    }
                    else -> {
                        logger.info("Resource found at: $url")
                        body
                    }
                }
            }
        } catch (e: Exception) {
            // Network errors, HTTP error statuses and read failures all end up here as a null
            // result.
            logger.info("Resource not found at: $url")
            null
        }
    }

    /**
     * Both lists use the same comma delimiter; "1.0, ,2.0" gives {"1.0","2.0"}.
     */
    private fun getNamesVersions(formName: String, formVersion: String): Pair<Set<String>, Set<String>> {
        return cleanSplit(formName, ",") to cleanSplit(formVersion, ",")
    }

    private fun cleanSplit(string: String, delim: String): Set<String> {
        // The delimiter is compiled as a regular expression, so a delimiter with regex
        // metacharacters would need escaping; trimming plus the blank filter drops empty entries,
        // and toSet removes duplicates.
        return string.split(Regex(delim)).map { it.trim() }.filterNot { it.isBlank() }.toSet()
    }

    /**
     * Returns |names| × |versions| pairs, e.g. 2 names and 3 versions give 6; an empty side gives
     * an empty set.
     */
    fun cartesianProduct(names: Set<String>, versions: Set<String>): Set<Pair<String, String>> {
        val product = mutableSetOf<Pair<String, String>>()
        names.forEach { name ->
            versions.forEach { version ->
                product.add(name to version)
            }
        }
        return product
    }

    /**
     * Null resources are removed first, so the `!!` cannot fail; if two pairs share a key,
     * associate keeps the last one.
     */
    private fun toMap(l: List<Pair<String, Resource?>>): Map<String, Resource> {
        return l.filterNot { it.second == null }.associate { (k,v) -> k to v!! }
    }

    /**
     * The name builders share the pattern "<name>-V<version>" and differ only in suffix, e.g.
     * "A-V1.0.pdf", "A-V1.0-Instructions.pdf", "A-V1.0.xsd", "A-V1.0.xsl" and "A-V1.0.fo.xsl".
     */
    private fun createPdfName(formName: String, formVersion: String) = "$formName-V$formVersion.pdf"

    private fun createDatName(formName: String, formVersion: String, formId: String) = "$formName-V${formVersion}_F$formId.xls"

    private fun createInstructionsName(formName: String, formVersion: String) = "$formName-V$formVersion-Instructions.pdf"

    private fun createSchemaName(formName: String, formVersion: String) = "$formName-V$formVersion.xsd"

    private fun createNihXslName(formName: String, formVersion: String) = "$formName-V$formVersion.xsl"

    private fun createXslName(formName: String, formVersion: String) = "$formName-V$formVersion.fo.xsl"
}
