package org.pelvizo.research.pdf.sys.cache

import org.springframework.boot.autoconfigure.cache.CacheType
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Cache settings bound from the spring.cache prefix, used only when spring.cache.enabled is set.
 *
 * @see org.springframework.boot.autoconfigure.cache.CacheAutoConfiguration
 */
@ConfigurationProperties("spring.cache")
@ConditionalOnProperty("spring.cache.enabled")
data class CaffeineCacheProperties(
    val type: CacheType = CacheType.CAFFEINE,
    val cacheNames: List<String> = emptyList(),
    val caffeine: CaffeineCfg
)
