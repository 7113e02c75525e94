package org.pelvizo.research.pdf.analyze

import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.xml.XmlSchemaQName

/**
 * Information about an XFA form: whether one is present, its XFA XML, the
 * schemas auto-detected for it, the detected root element type and its fields.
 */
public data class XfaForm(
    val present: Boolean,
    val xfaXml: String?,
    val autoDetectedSchemas: List<Link> = emptyList(),
    val autoDetectedType: XmlSchemaQName? = null,
    val fields: List<XfaFormField> = emptyList()
) {
    public companion object {
        /**
         * One shared instance serves every none() call. Sharing it is sound only because all
         * properties are vals with empty default lists.
         */
        private val none = XfaForm(present = false, xfaXml = null)
        public fun none(): XfaForm = none
    }
}
