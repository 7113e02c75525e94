/*
 * Serves index.html for the /pdf/ path. Also registers ForwardedHeaderFilter so that proxy
 * forwarding headers rewrite the request before other filters see it.
 */
package org.pelvizo.research.pdf.sys.web

import org.springframework.boot.web.servlet.FilterRegistrationBean
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.core.Ordered
import org.springframework.web.filter.ForwardedHeaderFilter
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer

@Configuration
class WebConfiguration : WebMvcConfigurer {
    override fun addViewControllers(registry: ViewControllerRegistry) {
        registry.addViewController("/pdf/").setViewName("index.html")
    }

    @Bean
    fun forwardedHeaderFilter(): FilterRegistrationBean<ForwardedHeaderFilter> {
        val filterRegistrationBean = FilterRegistrationBean(ForwardedHeaderFilter())
        // HIGHEST_PRECEDENCE puts this filter ahead of the tenancy filter (order 1), which
        // validates the server name this filter may rewrite.
        filterRegistrationBean.order = Ordered.HIGHEST_PRECEDENCE
        return filterRegistrationBean
    }
}
