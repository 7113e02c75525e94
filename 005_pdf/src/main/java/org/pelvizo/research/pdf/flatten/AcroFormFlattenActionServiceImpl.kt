/*
 * Runs the flatten step through the helper's one-to-one init, exec and finalize calls. Only exec
 * does work: it inspects the source document's AcroForm and either flattens its fields or records
 * a warning. In the warning cases the document is not flattened.
 */
package org.pelvizo.research.pdf.flatten

import com.itextpdf.forms.PdfAcroForm
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

/**
 * The acroform flattening action.
 */
@Service
class AcroFormFlattenActionServiceImpl(@Autowired val actionHelperService: ActionHelperService): ActionService<AcroFormFlattenAction>, Logging {
    /**
     * The identity lambda leaves the action as the helper prepared it.
     */
    override fun init(action: AcroFormFlattenAction): AcroFormFlattenAction =
        actionHelperService.initOneToOne(action) { executingAction -> executingAction }

    override fun exec(action: AcroFormFlattenAction): AcroFormFlattenAction =
        actionHelperService.execOneToOne(action) { executingAction, document ->
            val acroform: PdfAcroForm? = PdfAcroForm.getAcroForm(document, false)
            // A missing form is a warning, not a failure, and the status is left to the helper.
            if (acroform == null) {
                executingAction.copy(messages = executingAction.messages + Message.warn(
                    "The source pdf does not have an acroform.",
                    "source.acroform.not.found"
                ))
            } else if (acroform.hasXfaForm()) {
                // XFA-backed forms are skipped and not flattened, with a warning naming the
                // alternative action.
                executingAction.copy(messages = executingAction.messages + Message.warn(
                    "The source pdf uses xfa forms.  xfaFormFlatten may produce better results if supported.",
                    "xfa.flattening.preferred"
                ))
            } else {
                // Flattening changes the document in place, so the action is returned unchanged.
                acroform.flattenFields()
                executingAction
            }
        }

    /**
     * The identity lambda adds nothing beyond the helper's own finalize step.
     */
    override fun finalize(action: AcroFormFlattenAction): AcroFormFlattenAction =
        actionHelperService.finalizeOneToOne(action) { executingAction -> executingAction }
}
