/*
 * Registers the authentication servlet filter with Spring. It hands the filter both backend filter
 * services, the tenancy service and the configured excluded path patterns, so a single filter can
 * pick a backend for each request.
 */
package org.pelvizo.research.pdf.authnintegration.internal.config

import org.pelvizo.research.pdf.authnintegration.internal.filter.ResAuthnFilter
import org.pelvizo.research.pdf.authnintegration.platform.ResPlatformAuthnFilterService
import org.pelvizo.research.pdf.authnintegration.sp.ResSpAuthnFilterService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ResAuthnConfiguration {

    @Bean
    fun resAuthnFilter(
        resSpAuthnFilterService: ResSpAuthnFilterService,
        resPlatformAuthnFilterService: ResPlatformAuthnFilterService,
        tenancyService: TenancyService,
        @Value("\${pelvizo.authn.excluded.path-patterns}") excludedPathPatterns: Set<String>,
    ): FilterRegistrationBean<ResAuthnFilter> {

        return FilterRegistrationBean<ResAuthnFilter>().also {
            // The filter is built here rather than declared as its own bean, so Spring knows it
            // only through this registration.
            it.filter = ResAuthnFilter(
                resSpAuthnFilterService,
                resPlatformAuthnFilterService,
                tenancyService,
                excludedPathPatterns
            )
            // Sets this filter's position among the registered servlet filters; filters with lower
            // order values run earlier.
            it.order = 4
        }

    }

}
