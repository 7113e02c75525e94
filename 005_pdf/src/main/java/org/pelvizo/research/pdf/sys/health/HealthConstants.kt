/*
 * Custom health statuses that mark failures as non-fatal or checks as inapplicable.
 */
package org.pelvizo.research.pdf.sys.health

import org.springframework.boot.actuate.health.Status

object HealthConstants {
    val DOWN_NON_FATAL = Status("DOWN_NON_FATAL")
    val NOT_APPLICABLE = Status("NOT_APPLICABLE")
}
