package org.pelvizo.research.pdf.health

import jakarta.servlet.http.HttpServletRequest

/**
 * One named part of the service's health, as a name and its state.
 */
interface HealthService {
    /**
     * The first value names the health part and the second gives its state.
     */
    fun getStatus(request: HttpServletRequest): Pair<String, Service>
}
