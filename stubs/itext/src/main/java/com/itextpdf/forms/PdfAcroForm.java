// Stand-in for iText's PdfAcroForm, served by Apache PDFBox (see stubs/itext): the AcroForm of a PDFBox PDDocument.
// Java, so that getAcroForm keeps Java's unchecked nullness that the callers rely on.
package com.itextpdf.forms;

import com.itextpdf.forms.fields.PdfFormField;
import com.itextpdf.forms.xfa.XfaForm;
import com.itextpdf.kernel.pdf.PdfDocument;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public class PdfAcroForm {
    private final PDDocument document;
    private final PDAcroForm form;
    private XfaForm xfaForm;

    private PdfAcroForm(PDDocument document, PDAcroForm form) {
        this.document = document;
        this.form = form;
    }

    /** The document's AcroForm; without one, a new empty one when createIfNotExist, else null. */
    public static PdfAcroForm getAcroForm(PdfDocument document, boolean createIfNotExist) {
        PDDocumentCatalog catalog = document.pdDocument().getDocumentCatalog();
        PDAcroForm form = catalog.getAcroForm(null);
        if (form == null && createIfNotExist) {
            form = new PDAcroForm(document.pdDocument());
            catalog.setAcroForm(form);
        }
        return form == null ? null : new PdfAcroForm(document.pdDocument(), form);
    }

    public boolean hasXfaForm() {
        return form.hasXFA();
    }

    /** The same XfaForm on every call, so data filled in is there to write. */
    public XfaForm getXfaForm() {
        if (xfaForm == null) xfaForm = new XfaForm(form);
        return xfaForm;
    }

    /** Every field of the tree by its fully qualified name. */
    public Map<String, PdfFormField> getAllFormFields() {
        Map<String, PdfFormField> fields = new LinkedHashMap<>();
        for (PDField field : form.getFieldTree()) fields.put(field.getFullyQualifiedName(), PdfFormField.of(field, document));
        return fields;
    }

    /** The field of that fully qualified name, or null. */
    public PdfFormField getField(String name) {
        PDField field = form.getField(name);
        return field == null ? null : PdfFormField.of(field, document);
    }

    /** Draws every field's appearance into its page and removes the fields (appearances rebuilt first when /NeedAppearances). */
    public void flattenFields() {
        List<PDField> fields = new ArrayList<>();
        form.getFieldTree().forEach(fields::add);
        try {
            form.flatten(fields, form.getNeedAppearances());
        } catch (IOException e) {
            throw new com.itextpdf.io.exceptions.IOException(e.getMessage(), e);
        }
    }
}
