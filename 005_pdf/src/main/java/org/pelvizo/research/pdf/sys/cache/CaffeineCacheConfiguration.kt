package org.pelvizo.research.pdf.sys.cache

import com.github.benmanes.caffeine.cache.CaffeineSpec
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.cache.CacheManager
import org.springframework.cache.caffeine.CaffeineCacheManager
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
@EnableConfigurationProperties(CaffeineCacheProperties::class)
class CaffeineCacheConfiguration(
    val caffeineCacheProperties: CaffeineCacheProperties
) {
    @Bean
    @ConditionalOnProperty("spring.cache.enabled")
    fun caffeineCacheManager(): CacheManager {
        // Names that have an override skip the default spec, so the override entry alone supplies
        // their spec.
        val defaultSpecs = caffeineCacheProperties.cacheNames
            .filterNot { caffeineCacheProperties.caffeine.specOverride.containsKey(it) }
            .associateWith {
                caffeineCacheProperties.caffeine.spec
            }
        // Override keys need not appear in cacheNames; each one still becomes a cache.
        val overriddenSpecs = caffeineCacheProperties.caffeine.specOverride

        // get all the default specs plus all of the overridden specs
        val mergedSpecs = defaultSpecs + overriddenSpecs

        // then change these spec strings into CaffeineSpecs.
        // if the underlying value is blank, use null as the spec. A null spec leaves the
        // cache manager without a spec, so it keeps its default settings.
        val parsedSpecs = mergedSpecs.mapValues { if (it.value.isBlank()) null else CaffeineSpec.parse(it.value) }

        /*
         * Next, map-and-group to set up the return value. The spec becomes the key and the cache names become the values.
         */
        val cacheManagers = parsedSpecs.entries
            .groupBy({ it.value }, { it.key })
            .map { (spec, cacheNames) ->
                CaffeineCacheManager().apply {
                    // Equal specs share one manager, and all blank specs share one manager with
                    // default settings. Example: names [a, b], spec "maximumSize=100", override
                    // {b: ""} gives one manager for a and one for b.
                    spec?.let { caffeineSpec -> setCaffeineSpec(caffeineSpec) }
                    setCacheNames(cacheNames)
                }
            }

        return DelegatingCacheManager(cacheManagers)
    }

    @Bean
    // Also built when the property is missing.
    @ConditionalOnProperty("spring.cache.enabled", havingValue = "false", matchIfMissing = true)
    fun noOpCacheManager(): CacheManager {
        return NoOpCacheManager(caffeineCacheProperties.cacheNames)
    }
}
