/*
 * Records, as four flags, whether AcroForm filling, XFA form filling, flattening and watermarking
 * are supported.
 */
package org.pelvizo.research.pdf.analyze

public data class Supports(
    val acroFormFill: Boolean,
    val xfaFormFill: Boolean,
    val flatten: Boolean,
    val watermark: Boolean
)
