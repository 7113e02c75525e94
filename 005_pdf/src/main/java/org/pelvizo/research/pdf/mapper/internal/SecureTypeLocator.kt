/*
 * Limits SpEL type references to a fixed set of simple names, handing allowed names to the wrapped
 * locator and throwing EvaluationException for all others, fully qualified names such as
 * java.lang.String included.
 */
package org.pelvizo.research.pdf.mapper.internal

import org.springframework.expression.EvaluationException
import org.springframework.expression.TypeLocator

class SecureTypeLocator(
    private val locator: TypeLocator
) : TypeLocator {
    companion object {
        private val safeTypes = setOf(
            "String",
            "Integer",
            "Boolean",
            "Float",
            "Long",
            "Date",
            "Math"
        )
    }

    override fun findType(
        typeName: String,
    ): Class<*> =
        if (safeTypes.contains(typeName)) {
            locator.findType(typeName)
        }
        else
            throw EvaluationException(
                "Unsafe type evaluation detected on $typeName"
            )
}
