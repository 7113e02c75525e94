// Stand-in for iText's io IOException, served by Apache PDFBox (see stubs/itext): thrown when PDFBox cannot read a source as a PDF.
package com.itextpdf.io.exceptions

import com.itextpdf.commons.exceptions.ITextException

class IOException(message: String?, cause: Throwable? = null) : ITextException(message, cause)
