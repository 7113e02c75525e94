// Stand-in for iText's PdfObject, served by Apache PDFBox (see stubs/itext): the base of the wrappers around PDFBox's COS objects.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.pdmodel.common.COSObjectable

abstract class PdfObject : COSObjectable

/** Wraps a PDFBox object (indirect references resolved); null for null and for kinds no caller reads. */
internal fun COSBase?.toPdfObject(): PdfObject? = PdfDictionary.wrap(this)
