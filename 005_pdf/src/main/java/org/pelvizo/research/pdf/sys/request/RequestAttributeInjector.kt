/*
 * A servlet filter, active when request-attribute-appender.enabled is set to anything other than
 * false, that copies configured values into request attributes before the rest of the chain runs.
 * shouldNotFilter skips requests whose URI matches no rule. doFilterInternal sets one attribute
 * for each matching rule.
 */
package org.pelvizo.research.pdf.sys.request

import jakarta.servlet.FilterChain
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.stereotype.Component
import org.springframework.web.filter.OncePerRequestFilter

@Component
@EnableConfigurationProperties(RequestAppender::class)
@ConditionalOnProperty(name = ["request-attribute-appender.enabled"])
class RequestAttributeInjector(@Autowired private val requestAttributes: RequestAppender): OncePerRequestFilter() {
    override fun shouldNotFilter(request: HttpServletRequest) =
        requestAttributes.rules.none { it.applies(request.requestURI) }

    override fun doFilterInternal(
        request: HttpServletRequest,
        response: HttpServletResponse,
        filterChain: FilterChain,
    ) {
        // Rules apply in list order, so when two matching rules share a key, the later value wins.
        // requestURI includes the context path but not the query string.
        requestAttributes.rules.filter { it.applies(request.requestURI) }.forEach { request.setAttribute(it.key, it.nativeValue()) }
        filterChain.doFilter(request, response)
    }
}
