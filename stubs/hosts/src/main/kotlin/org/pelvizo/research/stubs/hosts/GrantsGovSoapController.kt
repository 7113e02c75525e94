// Stand-in for the Grants.gov S2S applicant web services (SOAP 1.1): GetOpportunityList, SubmitApplication,
// GetApplicationInfo, GetSubmissionList and GetApplicationZip; submissions are kept in memory.
package org.pelvizo.research.stubs.hosts

import com.fasterxml.jackson.databind.ObjectMapper
import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletRequestWrapper
import jakarta.servlet.http.HttpServletResponse
import java.io.ByteArrayOutputStream
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.springframework.http.HttpStatus
import org.springframework.http.MediaType
import org.springframework.http.ResponseEntity
import org.springframework.stereotype.Component
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RestController
import org.springframework.web.filter.OncePerRequestFilter
import org.w3c.dom.Element

@RestController
class GrantsGovSoapController(private val objectMapper: ObjectMapper) {

    private class Submission(val trackingNumber: String, val received: OffsetDateTime, val title: String, val xml: String)

    /**
     * Submissions live only in this map, so they are lost when the process restarts, and they
     * never leave the Received status, unlike Grants.gov, which keeps applications and moves them
     * through later statuses.
     */
    private val submissions = ConcurrentHashMap<String, Submission>()
    private val sequence = AtomicInteger()

    private class Fault(message: String) : RuntimeException(message)

    @PostMapping(PATH)
    fun soap(@RequestBody body: ByteArray, request: HttpServletRequest): ResponseEntity<ByteArray> {
        val xml = MediaType.parseMediaType("text/xml;charset=UTF-8")
        var zip: ByteArray? = null
        return try {
            val operation = children(parse(rootPart(body, request.getHeader("Content-Type"))).documentElement).first { it.localName == "Body" }.let { children(it).first() }
            // GetApplicationInfo always answers Received here, whatever happened after submission,
            // whereas Grants.gov reports the application's current status.
            val answer = when (operation.localName) {
                "GetOpportunityListRequest" -> opportunityList(operation, request)
                "SubmitApplicationRequest" -> submit(operation, request)
                "GetApplicationInfoRequest" -> submission(operation).let {
                    "<StatusDetail>Received</StatusDetail><AgencyNotes>Received ${it.received} as ${it.trackingNumber}.</AgencyNotes>"
                }
                "GetSubmissionListRequest" -> submissionList(operation)
                "GetApplicationZipRequest" -> submission(operation).let {
                    zip = zip(it)
                    "<FileDataHandler><xop:Include xmlns:xop=\"http://www.w3.org/2004/08/xop/include\" href=\"cid:$ZIP_ID\"/></FileDataHandler>"
                }
                else -> throw Fault("Unknown operation ${operation.localName}")
            }
            val name = operation.localName.removeSuffix("Request") + "Response"
            val message = envelope("<$name xmlns=\"$AWS\" xmlns:ace=\"$ACE\" xmlns:gce=\"$GCE\">$answer</$name>")
            zip?.let { mtom(message, it) } ?: ResponseEntity.ok().contentType(xml).body(message.toByteArray())
        } catch (e: Exception) {
            val message = if (e is Fault) e.message else "Invalid request: ${e.message}"
            ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).contentType(xml).body(envelope(
                "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>${esc(message)}</faultstring></soapenv:Fault>"
            ).toByteArray())
        }
    }

    private fun opportunities(request: HttpServletRequest) =
        objectMapper.readTree(StubData.text("grants-gov-ws/opportunities.json", request)).toList()

    /** The opportunities of the data file with the package id, or else matching every value of the filter. */
    private fun opportunityList(operation: Element, request: HttpServletRequest): String {
        val packageId = text(operation, "PackageID")
        val filter = children(operation).firstOrNull { it.localName == "OpportunityFilter" }
        val matches = opportunities(request).filter { opp ->
            if (packageId != null) opp.path("packageID").asText() == packageId
            else filter != null && listOf("FundingOpportunityNumber" to "fundingOpportunityNumber", "CompetitionID" to "competitionID")
                .all { (element, field) -> text(filter, element)?.let { it == opp.path(field).asText() } ?: true } &&
                (text(filter, "CFDANumber")?.let { n -> opp.path("cfdaDetails").any { it.path("number").asText() == n } } ?: true)
        }
        return matches.joinToString("") { opp ->
            "<ace:OpportunityDetails>" +
                "<ace:FundingOpportunityNumber>${esc(opp.path("fundingOpportunityNumber").asText())}</ace:FundingOpportunityNumber>" +
                opp.path("cfdaDetails").joinToString("") {
                    "<ace:CFDADetails><ace:Number>${esc(it.path("number").asText())}</ace:Number><ace:Title>${esc(it.path("title").asText())}</ace:Title></ace:CFDADetails>"
                } +
                "<ace:OpeningDate>${opp.path("openingDate").asText()}</ace:OpeningDate><ace:ClosingDate>${opp.path("closingDate").asText()}</ace:ClosingDate>" +
                "<ace:CompetitionID>${esc(opp.path("competitionID").asText())}</ace:CompetitionID>" +
                "<ace:SchemaURL>${esc(opp.path("schemaURL").asText())}</ace:SchemaURL><ace:PackageID>${opp.path("packageID").asText()}</ace:PackageID>" +
                "</ace:OpportunityDetails>"
        }
    }

    /**
     * Keeps a well-formed application for a package of the data file; its title is the text of its header's
     * ApplicationFilingName element, if any.
     */
    private fun submit(operation: Element, request: HttpServletRequest): String {
        val application = text(operation, "GrantApplicationXML") ?: throw Fault("GrantApplicationXML is required")
        val document = runCatching { parse(application.toByteArray()) }.getOrElse { throw Fault("The application XML is not well-formed: ${it.message}") }
        val packageId = document.getElementsByTagNameNS("*", "PackageID").item(0)?.textContent
        if (opportunities(request).none { it.path("packageID").asText() == packageId }) throw Fault("No opportunity has the package $packageId")
        val title = document.getElementsByTagNameNS("*", "ApplicationFilingName").item(0)?.textContent ?: ""
        val submission = Submission("GRANT%08d".format(sequence.incrementAndGet()), OffsetDateTime.now(), title, application)
        submissions[submission.trackingNumber] = submission
        return "<gce:GrantsGovTrackingNumber>${submission.trackingNumber}</gce:GrantsGovTrackingNumber><ReceivedDateTime>${submission.received}</ReceivedDateTime>"
    }

    private fun submission(operation: Element): Submission = text(operation, "GrantsGovTrackingNumber")
        .let { submissions[it] ?: throw Fault("No application with tracking number $it") }

    /** The kept submissions matching every filter (GrantsGovTrackingNumber, SubmissionTitle or Status). */
    private fun submissionList(operation: Element): String {
        val filters = children(operation).filter { it.localName == "SubmissionFilter" }.map { text(it, "Type") to text(it, "Value") }
        // Every kept submission stays Received, so a Status filter of Received keeps them all and
        // any other value keeps none, unlike Grants.gov, where the filter matches each
        // application's own status.
        return submissions.values.sortedBy { it.trackingNumber }.filter { s ->
            filters.all { (type, value) ->
                when (type) {
                    "GrantsGovTrackingNumber" -> s.trackingNumber == value
                    "SubmissionTitle" -> s.title == value
                    "Status" -> value == "Received"
                    else -> throw Fault("Unknown submission filter type $type")
                }
            }
        }.joinToString("") {
            "<ace:SubmissionDetails><gce:GrantsGovTrackingNumber>${it.trackingNumber}</gce:GrantsGovTrackingNumber>" +
                "<ace:SubmissionTitle>${esc(it.title)}</ace:SubmissionTitle><gce:GrantsGovApplicationStatus>Received</gce:GrantsGovApplicationStatus>" +
                "<gce:StatusDateTime>${it.received}</gce:StatusDateTime><gce:ReceivedDateTime>${it.received}</gce:ReceivedDateTime></ace:SubmissionDetails>"
        }
    }

    /** The SOAP message of an MTOM (XOP) request is its first MIME part; a plain request is the message itself. */
    private fun rootPart(body: ByteArray, contentType: String?): ByteArray {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType ?: "")?.groupValues?.get(1) ?: return body
        val text = String(body, Charsets.ISO_8859_1)
        // Only the first MIME part is read, so any attachment parts of an MTOM SubmitApplication
        // request are dropped and never stored.
        val part = text.substringAfter("--$boundary").substringBefore("--$boundary")
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    /** The message as an MTOM (XOP) package whose attachment is the zip, as the service sends it. */
    private fun mtom(message: String, zip: ByteArray): ResponseEntity<ByteArray> {
        val boundary = "stub-${System.nanoTime()}"
        val head = "--$boundary\r\nContent-Type: application/xop+xml; charset=UTF-8; type=\"text/xml\"\r\nContent-Transfer-Encoding: binary\r\n" +
            "Content-ID: <root.message>\r\n\r\n$message\r\n--$boundary\r\nContent-Type: application/zip\r\nContent-Transfer-Encoding: binary\r\n" +
            "Content-ID: <$ZIP_ID>\r\n\r\n"
        return ResponseEntity.ok().header("Content-Type", "multipart/related; type=\"application/xop+xml\"; boundary=\"$boundary\"; " +
            "start=\"<root.message>\"; start-info=\"text/xml\"").body(head.toByteArray() + zip + "\r\n--$boundary--\r\n".toByteArray())
    }

    /**
     * The zip holds GrantApplication.xml alone, whereas the zip Grants.gov returns also carries
     * the application's submitted attachments.
     */
    private fun zip(submission: Submission): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("GrantApplication.xml")); it.write(submission.xml.toByteArray()); it.closeEntry() }
    }.toByteArray()

    private fun parse(bytes: ByteArray) = DocumentBuilderFactory.newInstance().apply {
        isNamespaceAware = true
        setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
    }.newDocumentBuilder().parse(bytes.inputStream())

    private fun children(element: Element): List<Element> =
        (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<Element>()

    private fun text(element: Element, localName: String): String? =
        children(element).firstOrNull { it.localName == localName }?.textContent

    private fun esc(text: String?) = (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun envelope(body: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>$body</soapenv:Body></soapenv:Envelope>"

    companion object {
        const val PATH = "/grants-gov-ws/grantsws-applicant/services/v2/ApplicantWebServicesSoapPort"
        const val AWS = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0"
        const val ACE = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0"
        const val GCE = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0"
        const val ZIP_ID = "GrantApplication.zip"
    }
}

/** MTOM (multipart/related) requests reach the SOAP handler unparsed, not as a multipart form. */
@Component
class GrantsGovSoapMtomFilter : OncePerRequestFilter() {
    override fun shouldNotFilter(request: HttpServletRequest) =
        request.requestURI != request.contextPath + GrantsGovSoapController.PATH || request.contentType?.startsWith("multipart/related", ignoreCase = true) != true

    override fun doFilterInternal(request: HttpServletRequest, response: HttpServletResponse, chain: FilterChain) =
        chain.doFilter(object : HttpServletRequestWrapper(request) {
            override fun getContentType() = MediaType.APPLICATION_OCTET_STREAM_VALUE
        }, response)
}
