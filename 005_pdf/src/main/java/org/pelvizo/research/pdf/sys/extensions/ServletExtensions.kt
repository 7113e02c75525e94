package org.pelvizo.research.pdf.sys.extensions

import jakarta.servlet.http.Cookie
import jakarta.servlet.http.HttpServletRequest

/**
 * returns the base URL if it is not blank, otherwise the current URL of the request
 */
fun HttpServletRequest.baseOrCurrentUrl(baseUrl: String): String = baseUrl.ifBlank { currentUrl() }

/**
 * the current URL of the request
 */
fun HttpServletRequest.currentUrl(): String =
    "${proxiedScheme()}://${serverName.removeSuffix("/")}${if (serverPort == 80) "/" else ":$serverPort/"}"

/** determine if the request is an API call */
fun HttpServletRequest.isApi(): Boolean = requestURI?.removePrefix("/pdf")?.startsWith("/api/") ?: false

/** get the cookie with the specified name */
fun HttpServletRequest.cookie(name: String): Cookie? = cookies?.find { name == it.name }

/** the practical scheme - the one the reverse proxy indicates, otherwise the actual scheme */
fun HttpServletRequest.proxiedScheme(): String = getHeader(X_FORWARDED_PROTO) ?: scheme

/**
 * Set by reverse proxies that terminate TLS, so the scheme the client used can differ from the
 * servlet's own.
 */
const val X_FORWARDED_PROTO = "X-Forwarded-Proto"

const val PORT_80 = 80
