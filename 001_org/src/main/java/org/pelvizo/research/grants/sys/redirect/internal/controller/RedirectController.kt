/*
 * Handles GET / by redirecting to the redirect query parameter, answering 400 instead when the
 * target carries a host or scheme that differs from the current request's; plain relative paths
 * pass through unchecked.
 */
package org.pelvizo.research.grants.sys.redirect.internal.controller

import jakarta.servlet.http.HttpServletRequest
import java.net.URI
import org.springframework.http.HttpStatus
import org.springframework.stereotype.Controller
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.server.ResponseStatusException

@Controller
class RedirectController {
    @GetMapping("/")
    fun index(@RequestParam redirect: URI, request: HttpServletRequest): String {
        // scheme-relative URIs ("//host/path") carry a host as well and must be checked too
        if (redirect.isAbsolute || redirect.rawAuthority != null || redirect.toString().startsWith("//")) {
            val requestHost = request.serverName
            val requestScheme = request.scheme
            // A scheme-relative target has a null scheme, so it never equals the request's scheme
            // and is rejected even when its host matches.
            if (redirect.host != requestHost || redirect.scheme != requestScheme) {
                throw ResponseStatusException(HttpStatus.BAD_REQUEST, "Redirect to external domain is not allowed")
            }
        }
        return "redirect:" + redirect.toASCIIString()
    }
}
