/*
 * Registers the authentication filter for the servlet chain with its services, its tenancy lookup
 * and the set of path patterns it skips. Spring binds the comma-separated excluded-paths property
 * into that set.
 */
package org.pelvizo.research.grants.resintegration.internal.config

import org.pelvizo.research.grants.resintegration.internal.filter.ResAuthFilter
import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthFilterService
import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthFilterService
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ResAuthConfiguration {

    /**
     * Runs after the tenancy filter (order 1), which sets the tenant the filter needs.
     */
    @Bean
    fun resAuthFilter(
        resSpAuthFilterService: ResSpAuthFilterService,
        resPlatformAuthFilterService: ResPlatformAuthFilterService,
        tenancyService: TenancyService,
        @Value("\${pelvizo.auth.excluded.path-patterns}") excludedPathPatterns: Set<String>,
    ): FilterRegistrationBean<ResAuthFilter> = FilterRegistrationBean<ResAuthFilter>().also {
        // The filter is built here rather than as a component, so this registration alone decides
        // its order.
        it.filter = ResAuthFilter(resSpAuthFilterService, resPlatformAuthFilterService, tenancyService, excludedPathPatterns)
        // Lower orders run first, so any filter registered with an order below 4 has already run
        // when this one runs.
        it.order = 4
    }
}
