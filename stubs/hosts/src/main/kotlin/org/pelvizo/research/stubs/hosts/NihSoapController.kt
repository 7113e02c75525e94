// Stand-in for the NIH eRA SOAP services (SOAP 1.1, bare): Submission Agency Data Service (getGrantStatus,
// getFOAInfo), Submission Image Service (generateFormImage) and Submission Validation Service (validateApplication).
package org.pelvizo.research.stubs.hosts

import java.io.ByteArrayInputStream
import java.util.Base64
import javax.xml.parsers.DocumentBuilderFactory
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RestController
import org.w3c.dom.Element
import org.xml.sax.SAXException

@RestController
class NihSoapController {

    /** One endpoint for the three services: the request element of the SOAP body picks the operation. */
    @PostMapping(
        "/nih-services/eraexchange/services/SubmissionAgencyDataService",
        "/nih-services/sil/services/V2/SubmissionImageService",
        "/nih-services/svs/services/SubmissionValidationService",
    )
    fun call(@RequestBody body: ByteArray): ResponseEntity<String> {
        val request = try {
            parse(body).getElementsByTagNameNS(SOAP, "Body").item(0)?.let { children(it as Element).firstOrNull() }
        } catch (e: SAXException) {
            return fault("Client", "Not a SOAP message: ${e.message}")
        } ?: return fault("Client", "No SOAP body")
        return when (request.localName) {
            "GetGrantStatusRequest" -> sads("GetGrantStatusResponse", "grantStatus", "grant-status", request, "trackingNumber")
            "GetFOAInfoRequest" -> sads("GetFOAInfoResponse", "foa", "foa", request, "packageId")
            "FormWithAttachmentsRequest" -> formImage(request)
            "ValidateApplicationRequest" -> validate(request)
            else -> fault("Client", "Unknown operation ${request.localName}")
        }
    }

    /** The record of data/nih-services/sads/<folder>/<key>.xml with the key, or an empty answer when there is none. */
    private fun sads(response: String, element: String, folder: String, request: Element, keyName: String): ResponseEntity<String> {
        val key = child(request, keyName)?.takeIf { it.isNotBlank() } ?: return fault("Client", "$keyName is required")
        val record = key.takeIf { it.matches(Regex("[A-Za-z0-9_.-]+")) }
            ?.let { StubData.bytes("nih-services/sads/$folder/$it.xml")?.toString(Charsets.UTF_8) }
        val content = record?.let { "<$element>" + (if (element == "grantStatus") "<trackingNumber>${esc(key)}</trackingNumber>" else "") + it + "</$element>" }
        return ok("<$response xmlns=\"http://era.nih.gov/sads/types\">${content ?: ""}</$response>")
    }

    /** The image of a form: an HTML page with the form name, the PI and every filled-in field of the form XML. */
    private fun formImage(request: Element): ResponseEntity<String> {
        val form = try {
            parse((child(request, "formXML") ?: "").trim().toByteArray()).documentElement
        } catch (e: SAXException) {
            return fault("Server", "ImageGenerationFault: form XML is not well-formed: ${e.message}", "<ImageGenerationFault xmlns=\"$SIL\"/>")
        }
        val rows = leaves(form).joinToString("") { "<tr><td>${esc(it.localName)}</td><td>${esc(it.textContent.trim())}</td></tr>" }
        val html = "<html><head><title>${esc(child(request, "formName") ?: form.localName)}</title></head><body>" +
            "<h1>${esc(child(request, "formName") ?: form.localName)}</h1><p>PI: ${esc(child(request, "piName") ?: "")}</p>" +
            "<table>$rows</table></body></html>"
        return ok("<ImageResponse xmlns=\"$SIL\"><imageContent>${Base64.getEncoder().encodeToString(html.toByteArray())}</imageContent></ImageResponse>")
    }

    /** Validation of the application XML: it must be well-formed with a GrantApplication root; each fault is one error message. */
    private fun validate(request: Element): ResponseEntity<String> {
        // This checks only that the XML parses and has a GrantApplication root, and answers at
        // most one error message. The NIH Submission Validation Service instead checks the
        // application against its schemas and validation rules and can report many messages.
        val xml = child(request, "GrantApplicationXML") ?: ""
        val error = try {
            parse(xml.trim().toByteArray()).documentElement.localName
                .takeIf { it != "GrantApplication" }?.let { "The root element is $it, not GrantApplication" }
        } catch (e: SAXException) {
            "The application XML is not well-formed: ${e.message}"
        }
        val messages = error?.let {
            "<ValidationMessage><ValidationSubApplicationGroupID>1</ValidationSubApplicationGroupID>" +
                "<ValidationSubApplicationID>1</ValidationSubApplicationID><ValidationRuleNumber>000.1</ValidationRuleNumber>" +
                "<ValidationSeverityCode>E</ValidationSeverityCode><ValidationMessageText>${esc(it)}</ValidationMessageText>" +
                "<ValidationMessageId>1</ValidationMessageId><formName>GrantApplication</formName></ValidationMessage>"
        } ?: ""
        return ok("<ValidateApplicationResponse xmlns=\"http://era.nih.gov/svs/types\"><ValidationMessageList>$messages</ValidationMessageList></ValidateApplicationResponse>")
    }

    private fun parse(xml: ByteArray) = DocumentBuilderFactory.newInstance()
        .apply { isNamespaceAware = true; setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
        .newDocumentBuilder().parse(ByteArrayInputStream(xml))

    private fun children(element: Element) =
        (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<Element>()

    private fun child(element: Element, name: String) = children(element).firstOrNull { it.localName == name }?.textContent

    private fun leaves(element: Element): List<Element> =
        children(element).let { if (it.isEmpty()) listOf(element) else it.flatMap(::leaves) }

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun ok(body: String) = envelope(HttpStatus.OK, body)

    private fun fault(code: String, text: String, detail: String = "") = envelope(
        HttpStatus.INTERNAL_SERVER_ERROR,
        "<soap:Fault><faultcode>soap:$code</faultcode><faultstring>${esc(text)}</faultstring>" +
            (if (detail.isEmpty()) "" else "<detail>$detail</detail>") + "</soap:Fault>"
    )

    private fun envelope(status: HttpStatus, body: String) = ResponseEntity.status(status)
        .contentType(MediaType.parseMediaType("text/xml; charset=utf-8"))
        .body("<soap:Envelope xmlns:soap=\"$SOAP\"><soap:Body>$body</soap:Body></soap:Envelope>")

    companion object {
        private const val SOAP = "http://schemas.xmlsoap.org/soap/envelope/"
        private const val SIL = "http://era.nih.gov/submissionimageservice"
    }
}
