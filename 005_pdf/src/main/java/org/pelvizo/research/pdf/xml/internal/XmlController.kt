/*
 * Exposes two JSON POST endpoints that both end in XmlService.generateXml. One passes the caller's
 * GenerateXmlRequest straight through. The other first runs the caller's mappings over the input
 * with MapperService, turns each named mapper output into a FieldAction, and then builds a
 * GenerateXmlRequest from those actions plus the schemas, type and flags from the same
 * MapXmlRequest. The controller keeps no state between calls.
 */
package org.pelvizo.research.pdf.xml.internal

import org.pelvizo.research.pdf.form.AttachmentAssociatedAction
import org.pelvizo.research.pdf.form.AttachmentDescriptionAction
import org.pelvizo.research.pdf.form.AttachmentEmbeddedAction
import org.pelvizo.research.pdf.form.AttachmentFileDisplayAction
import org.pelvizo.research.pdf.form.AttachmentLocationAction
import org.pelvizo.research.pdf.form.AttachmentMimeTypeAction
import org.pelvizo.research.pdf.form.AttachmentSizeAction
import org.pelvizo.research.pdf.form.AttachmentTokenAction
import org.pelvizo.research.pdf.form.FieldAction
import org.pelvizo.research.pdf.form.MultiValueAction
import org.pelvizo.research.pdf.form.ValueAction
import org.pelvizo.research.pdf.form.VisibilityAction
import org.pelvizo.research.pdf.mapper.internal.MapOutput
import org.pelvizo.research.pdf.mapper.internal.MapRequest
import org.pelvizo.research.pdf.mapper.internal.MapResponse
import org.pelvizo.research.pdf.mapper.internal.MapperService
import org.pelvizo.research.pdf.sys.rest.InternalApiController
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.MediaType.APPLICATION_JSON_VALUE
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody

@InternalApiController
class XmlController(
    @Autowired
    val xmlService : XmlService,
    @Autowired
    val mapperService: MapperService
) {
    /**
     * Delegates unchanged, so the response is exactly what XmlService builds for the request.
     */
    @PostMapping("/generateXml", consumes = [APPLICATION_JSON_VALUE], produces = [APPLICATION_JSON_VALUE])
    fun generateXml(@RequestBody request: GenerateXmlRequest): GenerateXmlResponse {
        return xmlService.generateXml(request)
    }

    @PostMapping("/mapAndGenerateXml", consumes = [APPLICATION_JSON_VALUE], produces = [APPLICATION_JSON_VALUE])
    fun mapAndGenerateXml(@RequestBody mapXmlRequest: MapXmlRequest) : GenerateXmlResponse {

        // Mapping has to run first because its output supplies the field actions that generation
        // consumes.
        val mapRequest = MapRequest(mapXmlRequest.mappings, mapXmlRequest.input)
        val mapResponse = mapperService.map(mapRequest)

        // Arguments are passed by position in this order: schemas, type, converted field actions,
        // defaults flag, pretty-print flag.
        val request = GenerateXmlRequest(
            mapXmlRequest.schemas,
            mapXmlRequest.type,
            mapOutputToFieldActions(mapResponse),
            mapXmlRequest.generateDefaults,
            mapXmlRequest.prettyXml
        )

        return xmlService.generateXml(request)
    }

    /**
     * Keeps every key of the mapper output and converts each MapOutput under it into one
     * FieldAction, keeping list order. The output name picks the action. setVisibility reads the
     * visible property, and every other named case casts value to the type its action takes, so a
     * value of another type makes that cast throw.
     */
    private fun mapOutputToFieldActions(mapResponse: MapResponse) : Map<String, List<FieldAction>> {

        // Any unrecognised name becomes a plain ValueAction holding the value as text, for example
        // 42 becomes "42" and null becomes an empty string.
        return mapResponse.output.mapValues { (_, mapOutputs) ->
            mapOutputs.map { mapOutput ->
                when (mapOutput.name) {
                    "setVisibility" -> VisibilityAction(mapOutput.visible)
                    "setAttachmentEmbedded" -> AttachmentEmbeddedAction(mapOutput.value as Boolean)
                    "setMultivalues" -> MultiValueAction(mapOutput.value as List<String>)
                    "setAttachmentFileDisplay" -> AttachmentFileDisplayAction(mapOutput.value as String)
                    "setAttachmentLocation" -> AttachmentLocationAction(mapOutput.value as String)
                    "setAttachmentSize" -> AttachmentSizeAction(mapOutput.value as Int)
                    "setAttachmentToken" -> AttachmentTokenAction(mapOutput.value as String)
                    "setAttachmentMimeType" -> AttachmentMimeTypeAction(mapOutput.value as String)
                    "setAttachmentDescription" -> AttachmentDescriptionAction(mapOutput.value as String)
                    "setAttachmentAssociated" -> AttachmentAssociatedAction(mapOutput.value as Boolean)
                    else -> ValueAction(mapOutput.value?.toString() ?: "")
                }
            }
        }
    }
}
