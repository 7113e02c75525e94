/*
 * Builds the AcroForm model from an iText PdfAcroForm. Each entry of allFormFields is read for
 * names, flags, maximum length, values, valid states, widget positions and display type. It then
 * becomes a MultiValueField or a SingleValueField, depending on isMultiValue. A null form gives
 * the shared empty AcroForm, and both branches return an empty message list.
 */
package org.pelvizo.research.pdf.analyze

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.forms.fields.PdfTextFormField
import com.itextpdf.kernel.pdf.PdfDocument
import org.pelvizo.research.pdf.sys.extensions.displayType
import org.pelvizo.research.pdf.sys.extensions.isMultiValue
import org.pelvizo.research.pdf.sys.extensions.position
import org.pelvizo.research.pdf.sys.extensions.toList
import org.pelvizo.research.pdf.sys.extensions.validStates
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.stereotype.Service

@Service
class AcroFormAnalyzerImpl : AcroFormAnalyzer {

    override fun getAcroForm(document: PdfDocument, pdfAcroForm: PdfAcroForm?): Pair<AcroForm, List<Message>> =
        if (pdfAcroForm != null) {
            // The map key, not a name read from the field itself, becomes the model's name.
            val fields = pdfAcroForm.allFormFields.entries.map { (key, field) ->
                val parentName = field.getParentField()?.fieldName?.value
                // Bit position 3 (NoExport, mask 1 shl 2) is tested here, and a set flag makes the
                // field count as not visible.
                val visible = !field.getFieldFlag(1 shl 2)
                // Only text fields get a maximum length, and a maxLen of zero or less becomes
                // null: 0 gives null, 20 gives 20.
                val maxLength = (field as? PdfTextFormField)?.let { if (it.maxLen > 0) it.maxLen else null }
                // There is one position per widget annotation, so a field with two widgets yields
                // two positions.
                val fieldPositions = field.widgets.map { it.position(document) }
                val alternativeName = field.getAlternativeName()?.value
                val mappingName = field.getMappingName()?.value
                // Multi-value fields keep the value and default as lists. The else branch turns
                // the value into a string and a missing default into null.
                if (field.isMultiValue) {
                    MultiValueField(
                        key,
                        alternativeName,
                        mappingName,
                        parentName,
                        visible,
                        field.isReadOnly,
                        field.isRequired,
                        maxLength,
                        field.value.toList(),
                        field.defaultValue.toList(),
                        field.validStates(),
                        fieldPositions,
                        field.displayType()
                    )
                } else {
                    SingleValueField(
                        key,
                        alternativeName,
                        mappingName,
                        parentName,
                        visible,
                        field.isReadOnly,
                        field.isRequired,
                        maxLength,
                        field.valueAsString,
                        field.defaultValue?.toString(),
                        field.validStates(),
                        fieldPositions,
                        field.displayType()
                    )
                }
            }
            AcroForm(true, fields.toSet()) to emptyList()
        } else {
            AcroForm.none() to emptyList()
        }
}
