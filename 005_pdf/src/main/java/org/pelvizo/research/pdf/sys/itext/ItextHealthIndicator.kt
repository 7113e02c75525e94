/*
 * Reports iText license state to Spring Boot actuator health. When the loaded license info is
 * non-empty, the check is UP and the info is added as a detail; otherwise it gets the non-fatal
 * down status.
 */
package org.pelvizo.research.pdf.sys.itext

import com.itextpdf.licensing.base.LicenseKey
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.sys.health.HealthConstants.DOWN_NON_FATAL
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty("xfa.flattening.supported")
class ItextHealthIndicator : AbstractHealthIndicator(), Logging {
    override fun doHealthCheck(builder: Health.Builder) {
        val status = try {
            val data = LicenseKey.getLoadedLicensesInfo()

            if (data.isNotEmpty()) {
                builder.withDetail("licenses", data)
                Status.UP
            } else DOWN_NON_FATAL
        } catch(e: Exception) {
            // Any failure is logged and attached to the result, but it still yields the non-fatal
            // status rather than failing the check.
            logger.error(e.message ?: "unknown", e)
            builder.withException(e)
            DOWN_NON_FATAL
        }

        builder.status(status)
    }
}
