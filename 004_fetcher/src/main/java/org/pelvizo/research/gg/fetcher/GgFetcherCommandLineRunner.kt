/*
 * Downloads form files into subfolders of a directory given as the first command line argument,
 * then writes an XML catalog of the saved schemas. The run first refreshes the schema tree from
 * three meta schema URLs into the xsd folder. Each schema saved there by name supplies file names
 * for single PDF, instructions and stylesheet fetches. Forms found by two searches and by the
 * status call then have each of their file kinds fetched in parallel. The catalog is written last,
 * so it covers every schema saved by the earlier steps.
 */
package org.pelvizo.research.gg.fetcher

import java.io.File
import java.io.FileOutputStream

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.gg.fetcher.context.CatalogFileCreatorService
import org.pelvizo.research.gg.fetcher.fetch.GrantsGovFetchService
import org.pelvizo.research.gg.fetcher.fetch.SchemaManagerService
import org.pelvizo.research.gg.fetcher.fetch.search.SearchParams
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.CommandLineRunner
import org.springframework.core.io.Resource
import org.springframework.stereotype.Component

@Component
class GgFetcherCommandLineRunner @Autowired constructor(
    val grantsGovFetchService: GrantsGovFetchService,
    val schemaManagerService: SchemaManagerService,
    val catalogFileCreatorService: CatalogFileCreatorService,
    @Value("\${gg.fetcher.apply-uri:https://apply07.brivonia.gov/apply}") applyUri: String
) : CommandLineRunner, Logging {

    /**
     * These URLs are built once, at construction, from applyUri; for example, applyUri "X" gives
     * "X/system/schemas/MetaMultiGrantApplication.xsd".
     */
    private val META_MULTI_GRANT_APPLICATION_URL = "$applyUri/system/schemas/MetaMultiGrantApplication.xsd"
    private val META_GRANT_APPLICATION_FORM_URL = "$applyUri/system/schemas/MetaGrantApplicationForm.xsd"
    private val META_GRANT_APPLICATION_URL = "$applyUri/system/schemas/MetaGrantApplication.xsd"

    override fun run(vararg args: String) {
        // When the first argument is missing, blank or not an existing directory, only an error is
        // logged and nothing is fetched; isDirectory is already false for a path that does not
        // exist.
        if (args.isEmpty() || args[0].isBlank() || !File(args[0]).run { this.isDirectory && this.exists() }) {
            logger.error("Utility requires a valid, writable directory to save files in")
        } else {
            // Every output lands in a subfolder of savePath: xsd, pdf, instructions, xsl, xsl_nih
            // or dat.
            val savePath = args[0]
            // get dependent shema URLs
            schemaManagerService.refreshSchemaTree(
                listOf(META_MULTI_GRANT_APPLICATION_URL, META_GRANT_APPLICATION_FORM_URL, META_GRANT_APPLICATION_URL),
                "${savePath}/xsd"
            )

            // find the form names from the saved schemas
            val savedSchemas = File(savePath, "xsd").run {
                // This reads what refreshSchemaTree just saved, so it must follow that call; only
                // regular files ending in .xsd count, and "Foo.xsd" becomes "Foo".
                this.listFiles().filter { it.isFile && it.name.endsWith(".xsd") }
            }.map { it.name.removeSuffix(".xsd") }

            // For base name "Foo" this fetches "Foo.pdf", "Foo-Instructions.pdf", "Foo.fo.xsl" and
            // "Foo.xsl"; each fetch yields one name and resource pair that is passed straight to
            // save.
            savedSchemas.forEach {
                save(
                    "${savePath}/pdf",
                    grantsGovFetchService.fetchPdf("${it}.pdf")
                )

                save(
                    "${savePath}/instructions",
                    grantsGovFetchService.fetchInstructions("${it}-Instructions.pdf")
                )

                save(
                    "${savePath}/xsl",
                    grantsGovFetchService.fetchXsl("${it}.fo.xsl")
                )

                save(
                    "${savePath}/xsl_nih",
                    grantsGovFetchService.fetchNihXsl("${it}.xsl")
                )
            }

            // save all of the forms and schemas
            val all = grantsGovFetchService.search(SearchParams(null, "all", null))
            // Retired forms come from a second search, and their families are joined with the
            // "all" results; a form listed in both is fetched twice, and the second save
            // overwrites the first file.
            val retiredForms = grantsGovFetchService.search(SearchParams(null, "retiredForms", null))
            // The status is read before the family loops, but its form statuses are processed only
            // after them.
            val status = grantsGovFetchService.status()

            (all.families + retiredForms.families).forEach { family ->
                family.forms.parallelStream().forEach { formWrapper ->

                    saveAll(
                        "${savePath}/dat",
                        grantsGovFetchService.fetchDat(formWrapper.name, formWrapper.version, formWrapper.id)
                    )

                    saveAll(
                        "${savePath}/pdf",
                        grantsGovFetchService.fetchPdf(formWrapper.name, formWrapper.version, formWrapper.id)
                    )

                    saveAll(
                        "${savePath}/xsd",
                        grantsGovFetchService.fetchSchema(formWrapper.name, formWrapper.version, formWrapper.id)
                    )

                    saveAll(
                        "${savePath}/instructions",
                        grantsGovFetchService.fetchInstructions(formWrapper.name, formWrapper.version, formWrapper.id)
                    )

                    saveAll(
                        "${savePath}/xsl",
                        grantsGovFetchService.fetchXsl(formWrapper.name, formWrapper.version, formWrapper.id)
                    )

                    saveAll(
                        "${savePath}/xsl_nih",
                        grantsGovFetchService.fetchNihXsl(formWrapper.name, formWrapper.version, formWrapper.id)
                    )
                }
            }

            // These status entries run through the same six fetch kinds as the search results, in
            // parallel, with formId turned into a string to match the fetch calls.
            status.formStatuses.parallelStream().forEach { formStatus ->
                saveAll(
                    "${savePath}/dat",
                    grantsGovFetchService.fetchDat(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )

                saveAll(
                    "${savePath}/pdf",
                    grantsGovFetchService.fetchPdf(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )

                saveAll(
                    "${savePath}/xsd",
                    grantsGovFetchService.fetchSchema(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )

                saveAll(
                    "${savePath}/instructions",
                    grantsGovFetchService.fetchInstructions(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )

                saveAll(
                    "${savePath}/xsl",
                    grantsGovFetchService.fetchXsl(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )

                saveAll(
                    "${savePath}/xsl_nih",
                    grantsGovFetchService.fetchNihXsl(formStatus.formName, formStatus.formVersion, formStatus.formId.toString())
                )
            }

            // The catalog is built from the xsd folder after all schema saves are done, and it
            // replaces any existing catalog.xml.
            File(savePath, "xsd/catalog.xml").writeText(catalogFileCreatorService.createCatalogFile("${savePath}/xsd"))
        }
    }

    /**
     * Each map key becomes the file name and each value its content; save skips entries whose
     * value is null.
     */
    private fun saveAll(dir: String, resourceMap: Map<String, Resource?>) {
        resourceMap.entries.forEach {
            save(dir, Pair(it.key, it.value))
        }
    }

    /**
     * A null resource is skipped and no file is created; an existing file with the same name is
     * overwritten. The target directory is created when missing.
     */
    private fun save(dir: String, resourcePair: Pair<String, Resource?>) {
        val (name, resource) = resourcePair
        resource?.run {
            File(dir).mkdirs()
            // The output stream is bound to os so that the inner lambda can write to it while
            // input names the source stream; both use blocks close their streams, even when copyTo
            // throws.
            with(FileOutputStream(File(dir, name))) {
                val os = this
                this.use {
                    resource.inputStream.use { input -> input.copyTo(os) }
                }
            }
        }
    }
}
