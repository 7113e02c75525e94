package org.pelvizo.research.pdf.analyze

/** Represents an AcroForm Dictionary at the Document Catalog */
data class AcroForm(
    val present: Boolean,
    val fields: Set<AcroFormField<*>>
) {

    companion object {

        /**
         * One shared instance stands for "no AcroForm", with present false and no fields.
         */
        private val none = AcroForm(false, setOf())

        fun none() = none
    }
}
