// Stand-in for iText's BadPasswordException, served by Apache PDFBox (see stubs/itext): thrown when an encrypted PDF
// cannot be opened, or is opened for writing without its owner password.
package com.itextpdf.kernel.exceptions

import com.itextpdf.commons.exceptions.ITextException

class BadPasswordException(message: String?, cause: Throwable? = null) : ITextException(message, cause)
