package org.pelvizo.research.pdf.sys.extensions

import com.itextpdf.forms.fields.PdfChoiceFormField
import com.itextpdf.forms.fields.PdfFormField
import com.itextpdf.io.font.constants.StandardFonts
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.annot.PdfWidgetAnnotation
import org.pelvizo.research.pdf.analyze.DisplayType
import org.pelvizo.research.pdf.analyze.FieldPosition

/**
 * Button field flags (PDF 32000-1, 12.7.4.2): bit 16 radio, bit 17 push button.
 */
private const val FF_RADIO = 1 shl 15
/**
 * Flag bit n is 1 shl (n - 1): bit 16 is 32768 and bit 17 is 65536.
 */
private const val FF_PUSH_BUTTON = 1 shl 16

/**
 * Check boxes and radio buttons are buttons; every other field (push buttons too) shows as text.
 */
fun PdfFormField.displayType(): DisplayType = when {
    formType != PdfName.Btn -> DisplayType.TEXT
    // The radio flag is tested before the push-button flag, so a button with both shows as a radio
    // button.
    getFieldFlag(FF_RADIO) -> DisplayType.RADIO_BUTTON
    getFieldFlag(FF_PUSH_BUTTON) -> DisplayType.TEXT
    else -> DisplayType.CHECKBOX
}

/**
 * Choice fields (lists and combo boxes) hold a list of values; they are the fields setMultivalues fills.
 */
val PdfFormField.isMultiValue: Boolean
    get() = this is PdfChoiceFormField

/**
 * The values the field accepts: the on/off states of a button, the options of a choice field.
 */
fun PdfFormField.validStates(): List<String> = appearanceStates.filterNotNull()

/**
 * The widget's page (1-based) and rectangle.
 */
fun PdfWidgetAnnotation.position(document: PdfDocument): FieldPosition {
    val rectangle = this.rectangle
    return FieldPosition(
        page = page?.let { document.getPageNumber(it) } ?: 0,
        left = rectangle.getAsNumber(RECTANGLE_LEFT).floatValue(),
        bottom = rectangle.getAsNumber(RECTANGLE_BOTTOM).floatValue(),
        right = rectangle.getAsNumber(RECTANGLE_RIGHT).floatValue(),
        top = rectangle.getAsNumber(RECTANGLE_TOP).floatValue()
    )
}

/**
 * A field whose font is not available gets Helvetica, so that setting its value can draw its appearance.
 */
fun PdfFormField.fixFonts() {
    // Only a missing font is replaced; a font the field already has is kept.
    if (font == null) {
        setFont(PdfFontFactory.createFont(StandardFonts.HELVETICA))
    }
}

/**
 * Selects the given values of a choice field.
 */
fun PdfChoiceFormField.populate(values: List<String>) {
    // The values are selected as given, without being checked against the options.
    setListSelected(values.toTypedArray())
}
