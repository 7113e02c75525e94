/*
 * Holds a proposal's id and field map, and reads values out of the map by SpEL expression.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal

import org.springframework.expression.spel.standard.SpelExpressionParser
import org.springframework.expression.spel.support.StandardEvaluationContext

data class ResPlatformProposal(
    val id: String,
    val data: Map<String, Any?>,
) {
    private val evaluationContext = StandardEvaluationContext(data)

    @Suppress("UNCHECKED_CAST")
    fun <T> getFieldValue(path: String): T {
        // Parses path on every call. The map is the root object, so an expression such as
        // ['title'] indexes it. The cast to T is unchecked.
        return SpelExpressionParser().parseExpression(path).getValue(evaluationContext) as T
    }
}
