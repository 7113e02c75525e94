/*
 * Serves raw bytes for opportunity files and folders over two GET endpoints under the
 * opportunities path. Each handler passes its numeric path id unchanged to the matching REST
 * client and returns that client's byte array as the response body, with no state shared between
 * the calls.
 */
package org.pelvizo.research.grants.opportunity

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.gg.OpportunityFilesRestClient
import org.pelvizo.research.grants.gg.OpportunityFoldersRestClient
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/opportunities/")
class FileController(
    private val opportunityFileRestClient: OpportunityFilesRestClient,
    private val opportunityFoldersRestClient: OpportunityFoldersRestClient,
) : Logging {

    /**
     * The digits-only pattern keeps non-numeric ids from matching, but digit strings beyond the
     * Int range still fail conversion before the client runs.
     */
    @GetMapping("/files/{id:\\d+}")
    fun file(
        @PathVariable("id", required = true) id: Int,
    ): ByteArray? {
        return opportunityFileRestClient.file(id)
    }

    @GetMapping("/folders/{id:\\d+}")
    fun folder(
        @PathVariable("id", required = true) id: Int,
    ): ByteArray? {
        return opportunityFoldersRestClient.folder(id)
    }
}
