/*
 * Flattens a PDF's form fields by opening the source link as input and the destination link as
 * output, then stamping through iText. Exceptions are never rethrown. A PdfException keeps its own
 * message key and properties, and any other exception becomes key unknown.error with status FAIL.
 */
package org.pelvizo.research.pdf.flatten.internal

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.StampingProperties
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.sys.model.PdfException
import org.pelvizo.research.pdf.sys.model.RequestMetaData
import org.pelvizo.research.pdf.sys.model.Status
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class FlattenServiceImpl(
    @Autowired val linkService: LinkService
): FlattenService, Logging {
    override fun flatten(source: Link, destination: Link): FlattenResponse {
        return try {
            // Nested use closes the document first, which writes the output, then the writer and
            // reader; failures while closing are caught below too.
            PdfReader(linkService.input(source)).use { reader ->
                PdfWriter(linkService.output(destination)).use { writer ->
                    PdfDocument(reader, writer, documentProperties).use { document ->
                        val acroForm = PdfAcroForm.getAcroForm(document, true)
                        flattenResponse(acroForm, source, destination)
                    }
                }
            }
        } catch(e: PdfException) {
            // This catch comes before the general one so the message key and properties reach the
            // caller.
            logger.error("flattening failed", e)
            FlattenResponse(
                source,
                destination,
                Status.FAIL,
                listOf(
                    Message.fatal(e.message ?: "unknown", key = e.messageKey, e.props),
                ),
            )
        } catch(e: Exception) {
            logger.error("flattening failed", e)
            FlattenResponse(
                source,
                destination,
                Status.FAIL,
                listOf(
                    Message.fatal(e.message ?: "unknown", key = "unknown.error"),
                ),
            )
        }
    }

    private fun flattenResponse(form: PdfAcroForm, source: Link, destination: Link) : FlattenResponse {
        // Returning here skips flattenFields, but the document is still closed and written to the
        // destination.
        if (form.hasXfaForm()) {
            return FlattenResponse(
                source, destination,
                Status.FAIL,
                listOf(
                    Message.fatal(
                        "This pdf uses xfa forms.  Flattening is currently not supported.",
                        key = "xfa.flattening.not.supported"
                    ),
                )
            )
        } else {
            form.flattenFields()
        }
        return FlattenResponse(source, destination, Status.SUCCESS)
    }

    val documentProperties: StampingProperties
        get() = StampingProperties().apply {
            setEventCountingMetaInfo(RequestMetaData(headers = emptyMap()))
        }
}
