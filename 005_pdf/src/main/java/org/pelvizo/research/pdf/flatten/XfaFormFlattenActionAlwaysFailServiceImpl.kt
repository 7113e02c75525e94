/*
 * Handles XFA flattening when the xfa.flattening.supported property is false or unset, and does
 * not flatten anything. init and finalize pass the action through ActionHelperService unchanged.
 * exec hands the helper a function that inspects the source PDF and reports, as messages on the
 * returned copy, why no output was made.
 */
package org.pelvizo.research.pdf.flatten

import com.itextpdf.forms.PdfAcroForm
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty(name = ["xfa.flattening.supported"], havingValue = "false", matchIfMissing = true)
class XfaFormFlattenActionAlwaysFailServiceImpl(
    @Autowired val actionHelperService: ActionHelperService
) :
    ActionService<XfaFormFlattenAction>,
    Logging {

    override fun init(action: XfaFormFlattenAction) =
        actionHelperService.initOneToOne(action) {  executingAction -> executingAction }

    override fun exec(action: XfaFormFlattenAction) =
        actionHelperService.execOneToOne(action) { executingAction, document ->
            val form = PdfAcroForm.getAcroForm(document, false)
            // The checks run in this order. A missing AcroForm or a missing XFA part only adds a
            // warning, while a real XFA form adds an error saying flattening is unsupported. The
            // status field is not changed here.
            when {
                form == null -> executingAction.copy(
                    messages = executingAction.messages + Message.warn(
                        "The source pdf does not have an acroform.",
                        "source.acroform.not.found"
                    )
                )

                !form.hasXfaForm() -> executingAction.copy(
                    messages = executingAction.messages + Message.warn(
                        "The source pdf does not have an xfaform.",
                        "source.xfaform.not.found"
                    )
                )

                else -> executingAction.copy(
                    messages = executingAction.messages + Message.error(
                        "xfaFormFlatten is not supported.",
                        "xfa.flattening.not.supported"
                    )
                )
            }
        }

    override fun finalize(action: XfaFormFlattenAction) =
        actionHelperService.finalizeOneToOne(action) {  executingAction -> executingAction }

}
