// Stand-in for iText's PdfReader, served by Apache PDFBox (see stubs/itext): holds the source stream; PdfDocument
// parses it with PDFBox's Loader.
package com.itextpdf.kernel.pdf

import com.itextpdf.kernel.exceptions.BadPasswordException
import java.io.Closeable
import java.io.InputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.RandomAccessReadBuffer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException

class PdfReader(private val input: InputStream) : Closeable {
    private var loaded: PDDocument? = null

    /** True when the opened source is encrypted (it opened with the empty user password). */
    val isEncrypted: Boolean
        get() = loaded?.isEncrypted ?: false

    internal fun load(): PDDocument = loaded ?: try {
        Loader.loadPDF(RandomAccessReadBuffer(input))
    } catch (e: InvalidPasswordException) {
        throw BadPasswordException(e.message, e)
    } catch (e: java.io.IOException) {
        throw com.itextpdf.io.exceptions.IOException(e.message, e)
    }.also { loaded = it }

    override fun close() = input.close()
}
