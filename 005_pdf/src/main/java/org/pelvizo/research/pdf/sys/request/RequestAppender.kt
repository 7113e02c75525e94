/*
 * Binds request-attribute-appender configuration: an enabled flag and a list of rules. Each rule
 * names exact request paths and an attribute key, and gives its value as text along with a type
 * name. nativeValue converts that text into the named type for the filter that sets the
 * attributes.
 */
package org.pelvizo.research.pdf.sys.request

import org.springframework.boot.context.properties.ConfigurationProperties
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Rules for attributes appended to requests whose path matches.
 */
@ConfigurationProperties("request-attribute-appender")
data class RequestAppender(
    val enabled: Boolean? = null,
    val rules: List<AppenderRule> = emptyList(),
) {
    data class AppenderRule(
        val paths: List<String>,
        val key: String,
        val value: String,
        val valueType: String,
    ) {
        /**
         * Exact string match only, with no patterns, so /a/ does not match /a.
         */
        fun applies(urlPath: String) = paths.contains(urlPath)
        /**
         * An unknown type name keeps the text. Malformed numbers throw NumberFormatException, and
         * Boolean yields false for anything other than true, ignoring case.
         */
        fun nativeValue(): Any =
            when (valueType) {
                "Integer" -> Integer.parseInt(value)
                "Long" -> value.toLong()
                "Float" -> value.toFloat()
                "BigDecimal" -> BigDecimal(value)
                "Boolean" -> value.toBoolean()
                "BigInteger" -> BigInteger(value)
                "Double" -> value.toDouble()
                else -> value
            }
    }
}
