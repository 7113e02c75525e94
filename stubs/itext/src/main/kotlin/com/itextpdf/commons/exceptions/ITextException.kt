// Stand-in for iText's ITextException, served by Apache PDFBox (see stubs/itext): the base of the runtime exceptions thrown here.
package com.itextpdf.commons.exceptions

open class ITextException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
