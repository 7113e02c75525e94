package org.pelvizo.research.grants.sys.conversion

import org.apache.logging.log4j.kotlin.Logging

object ConversionUtils : Logging {
    /**
     * Returns the first non-null value of the arguments, or null if all of them are null.
     */
    fun <T> selectFirstValue(first: T?, second: T?, vararg values: T): T? {
        return first ?: second ?: values.firstOrNull { it != null }
    }

    /**
     * Returns the first non-null value of the arguments, throwing if all of them are null.
     */
    fun <T> selectFirstValueNonNull(first: T?, second: T?, vararg values: T): T {
        return first
            ?: second
            ?: values.firstOrNull { it != null }
            ?: throw IllegalArgumentException("All values cannot be null")
    }

    /**
     * A null multiplicand passes through as null; a zero multiplier always gives 0.
     */
    fun multiplyExact(multiplicand: Long?, multiplier: Long): Long? {
        if (multiplicand == null) {
            return null
        }

        // The product may already have wrapped here; it is returned only after the checks below.
        val result = multiplicand * multiplier

        // Overflow is found by comparing against the limits divided by the multiplier, so no wider
        // type is needed. Example: multiplier 2 overflows when multiplicand > 4611686018427387903.
        if (multiplier > 0 && (multiplicand > Long.MAX_VALUE / multiplier || multiplicand < Long.MIN_VALUE / multiplier) ||
            multiplier < -1 && (multiplicand > Long.MIN_VALUE / multiplier || multiplicand < Long.MAX_VALUE / multiplier) ||
            multiplier == -1L && multiplicand == Long.MIN_VALUE) {
            throw ArithmeticException("Overflow")
        }
        return result
    }
}
