/*
 * Presents several cache managers as one, listing every manager's cache names together.
 */
package org.pelvizo.research.pdf.sys.cache

import org.springframework.cache.Cache
import org.springframework.cache.CacheManager

class DelegatingCacheManager(private val cacheManagers: List<CacheManager>) : CacheManager {
    override fun getCacheNames(): MutableCollection<String> {
        return cacheManagers.flatMap { it.cacheNames }.filterNotNull().toMutableList()
    }

    override fun getCache(name: String): Cache? {
        // The first manager in list order that names the cache serves it; a name no manager lists
        // returns null.
        val manager = cacheManagers.firstOrNull { it.cacheNames.contains(name) }
        return manager?.getCache(name)
    }
}
