// Stand-in for iText's PdfFormField, served by Apache PDFBox (see stubs/itext): a form field through PDFBox's PDField.
package com.itextpdf.forms.fields

import com.itextpdf.kernel.font.PdfFont
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfObject
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.annot.PdfWidgetAnnotation
import com.itextpdf.kernel.pdf.toPdfObject
import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSString
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDResources
import org.apache.pdfbox.pdmodel.interactive.form.PDButton
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice
import org.apache.pdfbox.pdmodel.interactive.form.PDField
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField

open class PdfFormField internal constructor(internal val pdField: PDField, internal val document: PDDocument) {
    /**
     * fieldName below gives only this field's own /T, while iText's getFieldName puts the parents'
     * names in front, joined with dots.
     */
    fun getParentField(): PdfFormField? = pdField.parent?.let { of(it, document) }

    /** The partial name (/T). */
    val fieldName: PdfString?
        get() = pdField.partialName?.let(::PdfString)

    /** True when any bit of [flag] is set in the field flags (/Ff, 1 = ReadOnly, 2 = Required, 4 = NoExport). */
    fun getFieldFlag(flag: Int): Boolean = pdField.fieldFlags and flag != 0

    val widgets: List<PdfWidgetAnnotation>
        get() = pdField.widgets.map { PdfWidgetAnnotation(it, document) }

    /**
     * A field with no widget throws NoSuchElementException here, while iText's
     * getFirstFormAnnotation gives null.
     */
    val firstFormAnnotation: PdfFormAnnotation
        get() = PdfFormAnnotation(pdField.widgets.first())

    fun getAlternativeName(): PdfString? = pdField.alternateFieldName?.let(::PdfString)

    fun getMappingName(): PdfString? = pdField.mappingName?.let(::PdfString)

    val isReadOnly: Boolean
        get() = pdField.isReadOnly

    val isRequired: Boolean
        get() = pdField.isRequired

    /** /V, inherited from the parents. */
    val value: PdfObject?
        get() = inherited(COSName.V).toPdfObject()

    /** /DV, inherited from the parents. */
    val defaultValue: PdfObject?
        get() = inherited(COSName.DV).toPdfObject()

    val valueAsString: String
        get() = pdField.valueAsString

    /** The field type (/FT: Btn, Tx, Ch, Sig), inherited from the parents. */
    val formType: PdfName?
        get() = inherited(COSName.FT).toPdfObject() as? PdfName

    /** The states a value may take: a button's "on" states and "Off", a choice's export values; none for other fields. */
    val appearanceStates: Array<String>
        get() = when (pdField) {
            is PDButton -> (pdField.onValues + "Off").toTypedArray()
            is PDChoice -> pdField.optionsExportValues.toTypedArray()
            else -> emptyArray()
        }

    /** The font that /DA names, from the AcroForm's /DR; null when there is none or /DR lacks it. */
    val font: PdfFont?
        get() = fontName()?.let { name -> runCatching { pdField.acroForm.defaultResources?.getFont(COSName.getPDFName(name)) }.getOrNull() }
            ?.let(::PdfFont)

    /** Makes /DA name [font] (kept in the AcroForm's /DR), keeping the size and colour; size 0 (auto) without /DA. */
    fun setFont(font: PdfFont): PdfFormField = apply {
        val acroForm = pdField.acroForm
        val resources = acroForm.defaultResources ?: PDResources().also { acroForm.defaultResources = it }
        val appearance = inherited(COSName.DA)?.let { (it as? COSString)?.string }
        val match = appearance?.let { DA_FONT.find(it) }
        val name = match?.groupValues?.get(1)?.takeIf { runCatching { resources.getFont(COSName.getPDFName(it)) }.getOrNull() == null }
            ?.also { resources.put(COSName.getPDFName(it), font.pdFont) }
            ?: resources.add(font.pdFont).name
        pdField.cosObject.setString(COSName.DA, match?.let { appearance.replaceRange(it.groups[1]!!.range, name) } ?: "/$name 0 Tf 0 g")
    }

    /** Sets the value and rebuilds the widgets' appearances. */
    fun setValue(value: String): PdfFormField = apply { pdField.setValue(value) }

    private fun fontName(): String? = (inherited(COSName.DA) as? COSString ?: pdField.acroForm.cosObject.getDictionaryObject(COSName.DA) as? COSString)
        ?.let { DA_FONT.find(it.string) }?.groupValues?.get(1)

    private fun inherited(key: COSName): COSBase? {
        var node: COSDictionary? = pdField.cosObject
        while (node != null) {
            node.getDictionaryObject(key)?.let { return it }
            node = node.getDictionaryObject(COSName.PARENT) as? COSDictionary
        }
        return null
    }

    companion object {
        private val DA_FONT = Regex("/(\\S+)\\s+[-+\\d.]+\\s+Tf")

        @JvmStatic
        @JvmName("of")
        internal fun of(pdField: PDField, document: PDDocument): PdfFormField = when (pdField) {
            is PDTextField -> PdfTextFormField(pdField, document)
            is PDChoice -> PdfChoiceFormField(pdField, document)
            else -> PdfFormField(pdField, document)
        }
    }
}
