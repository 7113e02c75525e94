// Stand-in for the Grants.gov forms hosts (REST forms service, apply host) and the NIH files host.
package org.pelvizo.research.stubs.hosts

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import jakarta.servlet.http.HttpServletRequest
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RestController

@RestController
class GrantsGovFormsController(private val objectMapper: ObjectMapper) {

    /** The form search: the families of the data file, with only the retired forms for formSet "retiredForms". */
    @PostMapping("/grants-gov-www/grantsws/rest/forms/search/", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun search(@RequestBody params: Map<String, Any?>, request: HttpServletRequest): ResponseEntity<String> {
        val results = objectMapper.readTree(StubData.text("grants-gov-www/forms-search.json", request)) as ObjectNode
        val retired = params["formSet"] == "retiredForms"
        results.set<ArrayNode>("families", objectMapper.createArrayNode().addAll(results.path("families").mapNotNull { family ->
            val forms = family.path("forms").filter { !retired || !it.path("retiredDate").isNull }
            if (forms.isEmpty()) null else (family.deepCopy() as ObjectNode).apply { putArray("forms").addAll(forms) }
        }))
        results.set<ObjectNode>("searchParams", objectMapper.valueToTree(params))
        return ResponseEntity.ok(objectMapper.writeValueAsString(results))
    }

    @GetMapping("/grants-gov-www/grantsws/rest/forms/report/status/", produces = [MediaType.APPLICATION_JSON_VALUE])
    fun status(request: HttpServletRequest): String? = StubData.text("grants-gov-www/forms-status.json", request)

    /** Files of the hosts, as the data folder holds them; a missing file gives 404. */
    @GetMapping("/grants-gov-www/grantsws/rest/forms/download/**", "/grants-gov-apply/**", "/nih-files/**")
    fun file(request: HttpServletRequest): ResponseEntity<ByteArray> =
        StubData.file(request.requestURI.removePrefix(request.contextPath), request)
            ?.let { ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM).body(it) }
            ?: ResponseEntity.notFound().build()
}
