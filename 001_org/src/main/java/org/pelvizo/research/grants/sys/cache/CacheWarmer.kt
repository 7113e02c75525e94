/*
 * Contract for components that pre-populate caches through one warm call.
 */
package org.pelvizo.research.grants.sys.cache

interface CacheWarmer {
    fun warm()
}
