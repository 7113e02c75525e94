/*
 * Lets objects supply cache keys, building keys for nested values recursively or from their hash
 * code.
 */
package org.pelvizo.research.pdf.sys.model

interface CacheKeyAware {
    fun cacheKey(): String

    fun defaultKey(value: Any?): String = when (value) {
        null -> "null"
        is CacheKeyAware -> value.cacheKey()
        else -> value.hashCode().toString()
    }
}
