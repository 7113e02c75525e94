/*
 * Registers the institution filter with the servlet container. The filter is built from the SP and
 * platform filter services, the tenancy service and a set of excluded path regexes read from
 * configuration, and the registration fixes its position in the filter chain.
 */
package org.pelvizo.research.pdf.instintegration.internal.config

import org.pelvizo.research.pdf.instintegration.internal.filter.ResInstitutionFilter
import org.pelvizo.research.pdf.instintegration.platform.ResPlatformInstitutionFilterService
import org.pelvizo.research.pdf.instintegration.sp.ResSpInstitutionFilterService
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ResInstitutionConfiguration {

    /**
     * Spring converts the configured property value into the set, so repeated patterns collapse
     * into one entry.
     */
    @Bean
    fun institutionFilter(
        resSpInstitutionFilterService: ResSpInstitutionFilterService,
        resPlatformInstitutionFilterService: ResPlatformInstitutionFilterService,
        tenancyService: TenancyService,
        @Value("\${pelvizo.institution.excluded.path-patterns}") excludedPathPatterns: Set<String>
    ): FilterRegistrationBean<ResInstitutionFilter> {
        val registrationBean = FilterRegistrationBean<ResInstitutionFilter>()
        registrationBean.filter = ResInstitutionFilter(
            resSpInstitutionFilterService = resSpInstitutionFilterService,
            resPlatformInstitutionFilterService = resPlatformInstitutionFilterService,
            tenancyService = tenancyService,
            excludedPathPatterns = excludedPathPatterns
        )
        // Filters with a lower order value run earlier, so this one runs after any filter
        // registered with an order below 2.
        registrationBean.order = 2
        return registrationBean
    }
}
