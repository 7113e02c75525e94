/*
 * Analyzes a PDF taken from uploaded bytes or fetched through a link, and returns its version,
 * encryption flag, document info, AcroForm and XFA form details, attachments and supported
 * operations. analyze wraps doAnalyze and turns any Exception into a response with no PDF and one
 * fatal message. doAnalyze looks up the AcroForm once and passes it to both form analyzers. Their
 * messages follow a leading timestamp message. Entries of the EmbeddedFiles name tree are split by
 * whether they hold an /EF entry: those that do are embedded attachments, the rest are external.
 */
package org.pelvizo.research.pdf.analyze

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDate
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.StampingProperties

import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.LocalDateTime

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.PdfException
import org.pelvizo.research.pdf.sys.model.Props
import org.pelvizo.research.pdf.sys.model.RequestMetaData
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.cache.annotation.Cacheable
import org.springframework.stereotype.Service

@Service
class AnalyzeServiceImpl(
    @Autowired val linkService: LinkService,
    @Autowired val acroFormAnalyzer: AcroFormAnalyzer,
    @Autowired val xfaFormAnalyzer: XfaFormAnalyzerImpl
) : AnalyzeService, Logging {
    /**
     * Results are cached per request and base URL, so a successful analysis is served again for
     * identical input until evicted; the fatal fallbacks below, which carry no PDF, are not cached.
     */
    @Cacheable("analyze", unless = "#result.pdf == null")
    override fun analyze(analysisRequest: AnalysisRequest, baseUrl: String): AnalysisResponse {
        return try {
            doAnalyze(analysisRequest, baseUrl)
        } catch (e: PdfException) {
            // A PdfException keeps its own message key and props in the fatal message; a null
            // message text becomes "unknown".
            logger.error("Analyze failed", e)
            AnalysisResponse(
                link = analysisRequest.link,
                pdf = null,
                messages = listOf(Message.fatal(e.message ?: "unknown", e.messageKey, e.props))
            )
        } catch (e: Exception) {
            // Any other Exception, including a ClassCastException from the attachment casts below,
            // gets the fixed key "unknown.error" and no props.
            logger.error("Analyze failed", e)
            AnalysisResponse(
                link = analysisRequest.link,
                pdf = null,
                messages = listOf(Message.fatal(e.message ?: "unknown", "unknown.error"))
            )
        }
    }

    /**
     * Failures are reported by throwing, and analyze converts them into fatal responses.
     */
    private fun doAnalyze(analysisRequest: AnalysisRequest, baseUrl: String): AnalysisResponse {
        // Uploaded bytes take precedence; the link is fetched only when there is no upload or its
        // data is null, and with neither a PdfException is thrown.
        val inputStream = analysisRequest.fileUpload?.data?.let { ByteArrayInputStream(it) }
            ?: analysisRequest.link?.let { linkService.input(it) }
            ?: throw PdfException(
                messageKey = "unsupported.missing.data",
                props = emptyMap(),
                message = "No link or file upload provided"
            )

        // The whole response is built inside both use blocks because every later read needs the
        // open document; the document closes first, then the reader.
        return PdfReader(inputStream).use { reader ->
            PdfDocument(reader, documentProperties).use { document ->
                val info = document.documentInfo.let {
                    Info(
                        title = it.title,
                        author = it.author,
                        subject = it.subject,
                        keywords = it.keywords,
                        creator = it.creator,
                        producer = it.producer,
                        pages = document.numberOfPages
                    )
                }
                // Passing false means no AcroForm is created when the PDF lacks one, so a null
                // here is handed on to both analyzers.
                val acroFormDocument = PdfAcroForm.getAcroForm(document, false)
                val (acroForm, acroFormMessages) = acroFormAnalyzer.getAcroForm(document, acroFormDocument)

                // The document name is checked while the arguments are evaluated, after the
                // AcroForm analysis has already run, so a missing name still throws before
                // getXfaForm is called.
                val (xfaForm, xfaFormMessages) = xfaFormAnalyzer.getXfaForm(
                    document,
                    acroFormDocument,
                    baseUrl,
                    analysisRequest.showXfaForm,
                    analysisRequest.rootXfaUri,
                    analysisRequest.documentName
                        ?: throw PdfException(
                            messageKey = "unsupported.missing.document.name",
                            props = emptyMap(),
                            message = "Document name is required"
                        )
                )

                val supportsAcroFilling = acroForm.present
                val supportsXfaFilling = xfaForm.present
                // Flattening is offered when either form type is present; for example, an XFA-only
                // document gives false, true, true.
                val supportFlattening = supportsAcroFilling || supportsXfaFilling
                // Watermarking is reported as supported for every document that opens.
                val supportsWatermarking = true
                // Local date-time with no zone; the same value is used in the message text and in
                // its props.
                val currentDateTime = LocalDateTime.now()

                // Messages are ordered with the timestamp first, then the AcroForm messages, then
                // the XFA messages.
                AnalysisResponse(
                    link = analysisRequest.link,
                    pdf = Pdf(
                        Version(document.pdfVersion.toString()),
                        encryption = Encryption(reader.isEncrypted),
                        info,
                        acroForm = acroForm,
                        xfaForm = xfaForm,
                        externalAttachments = getExternalAttachments(document),
                        embeddedAttachments = getEmbeddedAttachments(document),
                        supports = Supports(
                            acroFormFill = supportsAcroFilling,
                            xfaFormFill = supportsXfaFilling,
                            flatten = supportFlattening,
                            watermark = supportsWatermarking
                        )
                    ),
                    messages = listOf(
                        Message.info(
                            "Generated On $currentDateTime",
                            key = "generated.on",
                            mapOf(Props.CUR_DATE_TIME.pair(currentDateTime))
                        )
                    ) + acroFormMessages + xfaFormMessages
                )
            }
        }
    }

    /**
     * The casts assume every name-tree key is a PdfString and every value is a dictionary; any
     * other shape throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun getEmbeddedAttachments(document: PdfDocument): List<EmbeddedAttachment> {
        return document.catalog.getNameTree(PdfName.EmbeddedFiles).names
            .filter { (it.value as PdfDictionary).containsKey(PdfName.EF) }
            .map { (key, dictionary) ->
                key as PdfString
                dictionary as PdfDictionary
                // The embedded file stream carries the mime type (/Subtype) and, in /Params, /ModDate and /Size.
                val stream = (dictionary.get(PdfName.EF) as PdfDictionary).getAsStream(PdfName.F)
                // When /Params is missing, both modDate and size become null.
                val params = stream.getAsDictionary(PdfName("Params"))

                // The decoded Calendar is reduced to a LocalDate in its own zone, so the time of
                // day is dropped.
                EmbeddedAttachment(
                    internalKey = key.value,
                    path = dictionary.getAsString(PdfName.F)?.value,
                    unicodePath = dictionary.getAsString(PdfName.UF)?.value,
                    modDate = (params?.getAsString(PdfName.ModDate))
                        ?.let { PdfDate.decode(it.value) }
                        ?.let { LocalDate.ofInstant(it.toInstant(), it.timeZone.toZoneId()) },
                    mimeType = stream.getAsName(PdfName.Subtype)?.value,
                    associated = dictionary.containsKey(PdfName.AFRelationship),
                    size = params?.getAsNumber(PdfName.Size)?.value?.toInt()
                )
            }
    }

    /**
     * Takes the complement of getEmbeddedAttachments, meaning entries without /EF; modDate and
     * Subtype are read from the file specification dictionary itself, and no size is available.
     */
    @Suppress("UNCHECKED_CAST")
    fun getExternalAttachments(document: PdfDocument): List<ExternalAttachment> {
        return document.catalog.getNameTree(PdfName.EmbeddedFiles).names
            .filter { !(it.value as PdfDictionary).containsKey(PdfName.EF) }
            .map { (key, dictionary) ->
                key as PdfString
                dictionary as PdfDictionary

                ExternalAttachment(
                    internalKey = key.value,
                    path = dictionary.getAsString(PdfName.F)?.value,
                    unicodePath = dictionary.getAsString(PdfName.UF)?.value,
                    modDate = (dictionary.getAsString(PdfName.ModDate))
                        ?.let { PdfDate.decode(it.value) }
                        ?.let { LocalDate.ofInstant(it.toInstant(), it.timeZone.toZoneId()) },
                    mimeType = dictionary.getAsString(PdfName.Subtype)?.value,
                    associated = dictionary.containsKey(PdfName.AFRelationship),
                )
            }
    }

    /**
     * The getter builds a new StampingProperties on every access, with empty request headers as
     * event-counting meta info.
     */
    val documentProperties: StampingProperties
        get() = StampingProperties().apply {
            setEventCountingMetaInfo(
                RequestMetaData(
                    headers = emptyMap()
                )
            )
        }
}

/**
 * The namespace URI that XML reserves for xmlns attribute declarations.
 */
const val XML_NS_URI = "http://www.w3.org/2000/xmlns/"
