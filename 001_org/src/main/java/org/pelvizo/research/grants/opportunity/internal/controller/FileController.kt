/*
 * Passes opportunity files and folders from external REST clients through as raw bytes. A file id
 * yields a PDF, and a folder id yields a zip, shown inline or sent as a download. Each handler
 * asks its client for the bytes by numeric id. It answers 200 with those bytes, or 404 when the
 * client returns null. The two folder handlers make the same client call and differ only in the
 * Content-Disposition header.
 */
package org.pelvizo.research.grants.opportunity.internal.controller

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.OpportunityFilesRestClient
import org.pelvizo.research.grants.ggintegration.OpportunityFoldersRestClient
import org.springframework.http.ContentDisposition
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/opportunities/")
class FileController(
    private val opportunityFilesRestClient: OpportunityFilesRestClient,
    private val opportunityFoldersRestClient: OpportunityFoldersRestClient
) : Logging {
    /**
     * The id segment must be all digits for this mapping to match.
     */
    @GetMapping(value = ["/files/{id:\\d+}"], produces = [MediaType.APPLICATION_PDF_VALUE])
    fun file(
        @PathVariable(name = "id", required = true) id: Int
    ): ResponseEntity<ByteArray> {
        return opportunityFilesRestClient.file(id)?.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }

    /**
     * There is no Content-Disposition header here, so the client decides how to show the zip.
     */
    @GetMapping(value = ["/folders/{id:\\d+}"], produces = ["application/zip"])
    fun folder(
        @PathVariable(name = "id", required = true) id: Int
    ): ResponseEntity<ByteArray> {
        return opportunityFoldersRestClient.folder(id)?.let {
            ResponseEntity.ok(it)
        } ?: ResponseEntity.notFound().build()
    }

    /**
     * The zip of [folder], sent as an attachment to save.
     */
    @GetMapping(value = ["/folders/{id:\\d+}/download"], produces = ["application/zip"])
    fun downloadFolder(
        @PathVariable(name = "id", required = true) id: Int
    ): ResponseEntity<ByteArray> {
        return opportunityFoldersRestClient.folder(id)?.let {
            // The attachment filename is built from the id, so folder 42 is offered for saving as
            // 42.zip.
            ResponseEntity.ok()
                .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment().filename("$id.zip").build().toString())
                .body(it)
        } ?: ResponseEntity.notFound().build()
    }
}
