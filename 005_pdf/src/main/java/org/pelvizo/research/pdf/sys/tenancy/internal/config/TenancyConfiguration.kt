/*
 * Registers the tenancy filter in the servlet chain, giving it the excluded-path regexes from
 * configuration and the mutable tenancy service that it writes the request host into.
 */
package org.pelvizo.research.pdf.sys.tenancy.internal.config

import org.pelvizo.research.pdf.sys.tenancy.internal.filter.TenancyAwareFilter
import org.pelvizo.research.pdf.sys.tenancy.internal.service.MutableTenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class TenancyConfiguration {

    @Bean
    fun tenancyAwareFilter(
        @Value("\${pelvizo.tenancy.excluded.path-patterns}") excludedPathPatterns: Set<String>,
        mutableTenancyService: MutableTenancyService,
    ): FilterRegistrationBean<TenancyAwareFilter> {
        val filterRegistrationBean = FilterRegistrationBean(TenancyAwareFilter(excludedPathPatterns, mutableTenancyService))
        // Order 1 runs after the forwarded-header filter at HIGHEST_PRECEDENCE, so the server name
        // the tenancy filter checks already reflects forwarded host headers.
        filterRegistrationBean.order = 1
        return filterRegistrationBean
    }
}
