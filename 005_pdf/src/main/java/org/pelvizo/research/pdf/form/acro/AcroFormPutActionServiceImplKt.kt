package org.pelvizo.research.pdf.form.acro

import com.itextpdf.forms.fields.PdfFormAnnotation

import org.pelvizo.research.pdf.form.VisibilityAction

// iText form annotation visibility: 4 is visible, 1 is hidden.
fun PdfFormAnnotation.setVisibility(visibilityAction: VisibilityAction) = this.setVisibility(
    if (visibilityAction.visible)
        4
    else
        1
)
