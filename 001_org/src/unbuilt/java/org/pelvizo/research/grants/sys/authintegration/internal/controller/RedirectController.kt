/*
 * Handles GET / by redirecting the browser to the redirect parameter. Any relative target is
 * allowed. A target with a host or scheme different from the current request is rejected with 400.
 */
package org.pelvizo.research.grants.sys.authintegration.internal.controller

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
        // scheme-relative URIs ("//host/...") also carry an authority and must be checked
        if (redirect.isAbsolute || redirect.rawAuthority != null || redirect.toString().startsWith("//")) {
            val requestHost = request.serverName
            val requestScheme = request.scheme

            // A scheme-relative value such as //other.host/x parses with a null scheme, so it
            // fails the scheme comparison and is rejected.
            if (redirect.host != requestHost || redirect.scheme != requestScheme) {
                throw ResponseStatusException(
                    HttpStatus.BAD_REQUEST,
                    "Redirect to external domain is not allowed"
                )
            }
        }

        return "redirect:${redirect.toASCIIString()}"
    }

}
