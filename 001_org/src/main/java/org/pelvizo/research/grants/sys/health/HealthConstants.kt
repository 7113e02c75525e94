package org.pelvizo.research.grants.sys.health

import org.springframework.boot.actuate.health.Status

/**
 * A class for holding global health-related constants
 */
object HealthConstants {
    /**
     * A custom status to designate a service that is down, but not fatally so
     */
    val DOWN_NON_FATAL = Status("DOWN_NON_FATAL")
}
