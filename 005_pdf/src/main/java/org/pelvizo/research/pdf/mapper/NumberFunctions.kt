/*
 * Formats and sums numbers for templates under the "Numbers" group. Every entry point converts its
 * input through parseNumber, which accepts only Int, Long, Double, Float or BigDecimal and throws
 * IllegalArgumentException for anything else, including numeric strings. simpleCurrency uses a
 * per-thread fixed pattern, formatCurrency uses the locale's currency format, and sum adds values
 * into a BigDecimal.
 */
package org.pelvizo.research.pdf.mapper

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import org.springframework.stereotype.Component

@Component
class NumberFunctions : FunctionProviderBase("Numbers") {
    companion object {
        /**
         * Always two fraction digits with grouping; e.g. 1234.5 gives "1,234.50". One format per
         * thread, as a DecimalFormat can't be shared between threads.
         */
        private val DECIMAL_DISPLAY_FORMAT = ThreadLocal.withInitial { DecimalFormat("#,##0.00") }

        @JvmStatic
        @MapperFunction(
            registeredName = "simpleCurrency",
            description = """ex: #simpleCurrency(50000) = 50,000.00  Format a number to a decimal value with precision of 2 using a round up algorithm."""
        )
        fun simpleCurrency(amount: Any): String {
            // DecimalFormat rounds HALF_EVEN by default, so an exact tie goes to the even digit:
            // 0.125 gives "0.12".
            return DECIMAL_DISPLAY_FORMAT.get().format(amount.parseNumber())
        }

        @JvmStatic
        @MapperFunction(
            registeredName = "formatCurrency",
            description = """ex: #formatCurrency(50000, 'en-US') = ${'$'}50,000.00  Format a number to a currency value based on the provided IETF BCP 47 language tag string."""
        )
        fun formatCurrency(amount: Any?, languageTag: String): String {
            // A null amount yields "" instead of throwing, but an unsupported non-null type still
            // throws.
            return amount?.let { number ->
                number
                    .parseNumber()
                    .let {
                        // A blank tag falls back to en-US, so (50000, "") gives "$50,000.00".
                        val tag = if (languageTag.isBlank()) "en-US" else languageTag
                        val locale = Locale.forLanguageTag(tag)
                        NumberFormat.getCurrencyInstance(locale).format(it)
                    }
            } ?: ""
        }

        @JvmStatic
        @MapperFunction(
            registeredName = "sum",
            description = """ex: #sum(#subAwardAmountInfoList.![obligatedChangeDirect]) = 150000  Sum a set of values.  This function expects a collection of numeric values to sum and returns a BigDecimal"""
        )
        /**
         * An empty collection gives 0. For example, [100, 2.5] folds to 102.5.
         */
        fun sum(amounts: Iterable<Any>): BigDecimal =
            amounts.fold(BigDecimal(0)) { acc, amount ->
                acc.add(amount.parseNumber())
            }

        private fun Any.parseNumber(): BigDecimal {
            return when (this) {
                is Int -> BigDecimal.valueOf(this.toLong())
                is Long -> BigDecimal.valueOf(this)
                is Double -> BigDecimal(this.toString())
                is Float -> BigDecimal(this.toString())
                is BigDecimal -> this
                else -> throw IllegalArgumentException("Unable to parse $this as number")
            }
        }
    }
}
