/*
 * Generic helpers. One picks the first non-null argument. The other multiplies a nullable Long,
 * passing null through and throwing ArithmeticException where the product would leave the Long
 * range instead of wrapping.
 */
package org.pelvizo.research.grants.sys.conversion

import org.apache.logging.log4j.kotlin.Logging

object ConversionUtils: Logging {
    fun <T> selectFirstValue(vararg values: T): T? = values.first { it != null }

    fun <T> selectFirstValueNonNull(vararg values: T) = values.first { it != null }

    fun multiplyExact(
        multiplicand: Long?,
        multiplier: Long
    ) = multiplicand?.let {
        if (multiplier > 0) {
            // Overflow is caught by dividing the limits before multiplying. For example, a
            // multiplier of 2 rejects any multiplicand above Long.MAX_VALUE / 2.
            if (multiplicand > Long.MAX_VALUE / multiplier || multiplicand < (Long.MIN_VALUE / multiplier)) {
                throw ArithmeticException("Overflow")
            }
        } else if (multiplier < -1) {
            if (multiplicand > (Long.MIN_VALUE / multiplier) || multiplicand < (Long.MAX_VALUE / multiplier)) {
                throw ArithmeticException("Overflow")
            }
        } else if (multiplier == -1L && multiplicand == Long.MIN_VALUE) {
            throw ArithmeticException("Overflow")
        }
        multiplicand * multiplier
    }
}
