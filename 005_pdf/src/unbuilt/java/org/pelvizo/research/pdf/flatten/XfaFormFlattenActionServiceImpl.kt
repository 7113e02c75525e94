/*
 * Flattens XFA forms with iText's XFAFlattener when xfa.flattening.supported is set to any value
 * other than false. Under that same condition the always-fail service is not registered, so only
 * one implementation exists. init and finalize pass the action through ActionHelperService
 * unchanged. exec checks the source PDF and, when it holds an XFA form, writes the flattened
 * result to a target link.
 */
package org.pelvizo.research.pdf.flatten

import com.itextpdf.forms.PdfAcroForm
import com.itextpdf.tool.xml.xtra.xfa.XFAFlattener
import com.itextpdf.tool.xml.xtra.xfa.XFAFlattenerProperties
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.action.ActionHelperService
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Message
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty(name = ["xfa.flattening.supported"])
class XfaFormFlattenActionServiceImpl(
    @Autowired val actionHelperService: ActionHelperService,
    @Autowired val linkService: LinkService
) :
    ActionService<XfaFormFlattenAction>,
    Logging {

    override fun init(action: XfaFormFlattenAction) =
        actionHelperService.initOneToOne(action) { executingAction -> executingAction }

    override fun exec(action: XfaFormFlattenAction) =
        actionHelperService.execOneToUnit(action) { executingAction, document ->
            val form = PdfAcroForm.getAcroForm(document, false)
            // A missing AcroForm, or one without XFA, only adds a warning and leaves target as it
            // was. Only the last branch produces output.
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

                else -> {
                    // Reuses the existing target or has linkService create one. jobId and actionId
                    // must already be set, because the !! throws on null.
                    val target = linkService.newIfNull(
                        executingAction.target, executingAction.jobId!!, executingAction.actionId!!, "0"
                    )
                    val flattener = XFAFlattener()
                    val flattenerProps = XFAFlattenerProperties()
                    flattenerProps.setSkipFormStateChecksumCheck(true)
                    flattener.setFlattenerProperties(flattenerProps)
                    // Reads the source through linkService and writes the flattened PDF to the
                    // target's output.
                    flattener.flatten(
                        linkService.input(executingAction.source),
                        linkService.output(target)
                    )
                    // The target is stored on the returned copy, so a link created by newIfNull
                    // above is recorded on the action and not lost.
                    executingAction.copy(target = target)
                }
            }
        }

    override fun finalize(action: XfaFormFlattenAction) =
        actionHelperService.finalizeOneToOne(action) { executingAction -> executingAction }

}
