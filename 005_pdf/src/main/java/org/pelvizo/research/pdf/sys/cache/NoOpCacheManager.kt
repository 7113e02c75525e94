/*
 * Reports the configured cache names but hands out caches that store nothing, for any name asked.
 */
package org.pelvizo.research.pdf.sys.cache

import org.springframework.cache.Cache
import org.springframework.cache.CacheManager
import org.springframework.cache.support.NoOpCache

class NoOpCacheManager(private val cm: Collection<String>) : CacheManager {
    override fun getCacheNames() = cm
    override fun getCache(name: String): Cache {
        return NoOpCache(name)
    }
}
