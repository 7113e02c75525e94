/*
 * Serves POST /analyze, accepting and producing JSON. The body becomes an AnalysisRequest, and the
 * current URL of the servlet request is passed along as the base URL. The controller does nothing
 * beyond handing both to AnalyzeService.
 */
package org.pelvizo.research.pdf.analyze

import jakarta.servlet.http.HttpServletRequest
import org.pelvizo.research.pdf.sys.extensions.currentUrl
import org.pelvizo.research.pdf.sys.rest.V1ApiController
import org.pelvizo.research.pdf.sys.rest.V1ApiOperation
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.MediaType
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody

@V1ApiController
class AnalyzeController(@Autowired val analyzeService: AnalyzeService) {

    @V1ApiOperation
    @PostMapping(value = ["/analyze"], consumes = [MediaType.APPLICATION_JSON_VALUE], produces = [MediaType.APPLICATION_JSON_VALUE])
    fun analyze(@RequestBody analysisRequest: AnalysisRequest, request: HttpServletRequest): AnalysisResponse =
        analyzeService.analyze(analysisRequest, request.currentUrl())
}
