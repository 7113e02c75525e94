/*
 * Base class for cache warmers. Once Spring publishes the application-ready event, it calls warm,
 * which runs asynchronously. warm checks the configured cache type and, unless caching is off,
 * runs the subclass's doWarming, timed, and logs how long it took. Subclasses only implement
 * doWarming; the name in the logs comes from the concrete runtime class.
 */
package org.pelvizo.research.grants.sys.cache

import kotlin.time.measureTimedValue

import org.apache.logging.log4j.kotlin.Logging
import org.springframework.boot.autoconfigure.cache.CacheProperties
import org.springframework.boot.autoconfigure.cache.CacheType
import org.springframework.boot.context.event.ApplicationReadyEvent
import org.springframework.context.event.EventListener
import org.springframework.scheduling.annotation.Async

abstract class AbstractCacheWarmer(
    val cacheProperties: CacheProperties
): CacheWarmer, Logging {
    protected abstract fun doWarming()

    @Async
    @EventListener(ApplicationReadyEvent::class)
    override fun warm() {
        if (this.cacheEnabled) {
            logger.info("Starting cache warming for ${this.name}")
            val result = measureTimedValue {
                doWarming()
            }
            logger.info("Completed cache warming for ${this.name} in ${result.duration}")
        } else {
            logger.info("Skipping caching warming for ${this.name}, cache is disabled")
        }
    }

    /**
     * Only CacheType.NONE disables warming, so a null or auto-detected type still counts as
     * enabled.
     */
    val cacheEnabled: Boolean
        get() = cacheProperties.type != CacheType.NONE

    val name: String
        get() = this::class.simpleName!!
}
