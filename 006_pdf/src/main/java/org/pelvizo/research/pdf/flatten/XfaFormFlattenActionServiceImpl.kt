/*
 * Flattens the XFA form of a source PDF into a target PDF as a pipeline action, and is registered
 * only when xfa.flattening.supported is set. Init and finalize pass the action through the
 * helper's one-to-one steps unchanged. Exec runs inside execOneToUnit, which supplies the opened
 * source document. A source with no AcroForm or no XFA data returns the action with an added
 * warning and no new target. Otherwise a target link is obtained and iText's XFAFlattener writes
 * the flattened output to it.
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
) : ActionService<XfaFormFlattenAction>, Logging {
    override fun init(action: XfaFormFlattenAction): XfaFormFlattenAction =
        actionHelperService.initOneToOne(action) { it }

    override fun exec(action: XfaFormFlattenAction): XfaFormFlattenAction =
        actionHelperService.execOneToUnit(action) { it, source ->
            val form = PdfAcroForm.getAcroForm(source, false)

            // getAcroForm is called with createIfNotExist false, so a PDF without a form yields
            // null here instead of gaining an empty form.
            if (form == null) {
                it.copy(
                    messages = it.messages + Message.warn(
                        "The source pdf does not have an acroform.",
                        "source.acroform.not.found",
                    )
                )
            } else {
                if (form.hasXfaForm()) {
                    // Reuses the existing target or creates one from the job and action ids; both
                    // ids must be non-null, or !! throws.
                    val targetLink = linkService
                        .newIfNull(
                            it.target,
                            it.jobId!!,
                            it.actionId!!,
                            "0"
                        )

                    val flattener = XFAFlattener()
                    val flattenerProperties = XFAFlattenerProperties()
                    // Turns off the flattener's form-state checksum check before flattening.
                    flattenerProperties.skipFormStateChecksumCheck = true
                    flattener.flattenerProperties = flattenerProperties
                    flattener.flatten(linkService.input(it.source), linkService.output(targetLink))

                    it.copy(
                        target = targetLink,
                    )
                } else {
                    it.copy(
                        messages = it.messages + Message.warn("The source pdf does not have an xfaform.", "source.xfaform.not.found")
                    )
                }
            }
        }

    override fun finalize(action: XfaFormFlattenAction): XfaFormFlattenAction =
        actionHelperService.finalizeOneToOne(action) { it }
}
