/*
 * Reports iText license health as a named status entry, and is registered only when
 * xfa.flattening.supported is set. getStatus asks isConnected whether any license is loaded. If
 * one is, it returns OK with one validity line per loaded license product; otherwise it returns
 * ERROR.
 */
package org.pelvizo.research.pdf.health.itext

import com.itextpdf.licensing.base.LicenseKey
import jakarta.servlet.http.HttpServletRequest
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.pdf.health.HealthService
import org.pelvizo.research.pdf.health.Service
import org.pelvizo.research.pdf.health.Status
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty

@org.springframework.stereotype.Service
@ConditionalOnProperty("xfa.flattening.supported")
class HealthServiceItextImpl: HealthService, Logging {
    override fun getStatus(request: HttpServletRequest): Pair<String, Service> =
        "itext License" to if (isConnected()) {
                Service(
                    Status.OK,
                    LicenseKey.getLoadedLicensesInfo()
                        .joinToString { "License for ${it.product} is valid" }
                )
            } else {
                Service(
                    Status.ERROR,
                    "itext Licenses are not valid."
                )
            }

    /**
     * Treats a null or empty license list as invalid. Any throwable from the license query is
     * logged and turned into false instead of being propagated.
     */
    private fun isConnected() =
        try {
            val info = LicenseKey.getLoadedLicensesInfo()
            info != null && info.isNotEmpty()
        } catch (t: Throwable) {
            logger.error(t.message ?: "unknown", t)
            false
        }
}
