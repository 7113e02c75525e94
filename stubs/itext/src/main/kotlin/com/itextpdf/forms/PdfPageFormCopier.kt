// Stand-in for iText's PdfPageFormCopier, served by Apache PDFBox (see stubs/itext): when pages are copied, adds the
// form fields of their widgets to the target's AcroForm.
package com.itextpdf.forms

import com.itextpdf.kernel.pdf.resolve
import org.apache.pdfbox.cos.COSArray
import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm

class PdfPageFormCopier {
    /**
     * [pages] are the copies, already in [target]; [clone] copies an object of [source] into [target]. Each top
     * field of a copied widget joins the target's /Fields; /DA, /Q and the /DR entries the target lacks come along.
     * Fields named like one already there are kept beside it.
     */
    internal fun copyFields(source: PDDocument, target: PDDocument, pages: List<COSDictionary>, clone: (COSBase?) -> COSBase?) {
        val sourceForm = source.documentCatalog.getAcroForm(null) ?: return
        val topFields = pages.flatMap { page ->
            (page.getDictionaryObject(COSName.ANNOTS) as? COSArray)?.mapNotNull { annotation ->
                var field = annotation.resolve() as? COSDictionary
                if (field == null || COSName.WIDGET != field.getCOSName(COSName.SUBTYPE)) return@mapNotNull null
                while (field!!.getDictionaryObject(COSName.PARENT) is COSDictionary) field = field.getDictionaryObject(COSName.PARENT) as COSDictionary
                field
            }.orEmpty()
        }.distinct()
        if (topFields.isEmpty()) return
        val form = target.documentCatalog.getAcroForm(null) ?: PDAcroForm(target).also { target.documentCatalog.acroForm = it }
        val fields = form.cosObject.getCOSArray(COSName.FIELDS) ?: COSArray().also { form.cosObject.setItem(COSName.FIELDS, it) }
        topFields.filter { field -> fields.none { it.resolve() === field } }.forEach { fields.add(it) }
        listOf(COSName.DA, COSName.Q, COSName.NEED_APPEARANCES).forEach { key ->
            if (!form.cosObject.containsKey(key)) clone(sourceForm.cosObject.getItem(key))?.let { form.cosObject.setItem(key, it) }
        }
        (sourceForm.cosObject.getDictionaryObject(COSName.DR) as? COSDictionary)?.let { sourceResources ->
            val resources = form.cosObject.getCOSDictionary(COSName.DR) ?: COSDictionary().also { form.cosObject.setItem(COSName.DR, it) }
            sourceResources.entrySet().forEach { (kind, entries) ->
                val sourceEntries = entries.resolve() as? COSDictionary ?: return@forEach
                val targetEntries = resources.getCOSDictionary(kind) ?: COSDictionary().also { resources.setItem(kind, it) }
                sourceEntries.entrySet().filter { !targetEntries.containsKey(it.key) }
                    .forEach { (name, value) -> clone(value)?.let { targetEntries.setItem(name, it) } }
            }
        }
    }
}
