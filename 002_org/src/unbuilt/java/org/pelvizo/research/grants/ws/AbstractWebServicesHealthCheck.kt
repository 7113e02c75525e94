/*
 * Reports the health of one web service client, running its connection check in the internal
 * environment when no environment is selected.
 */
package org.pelvizo.research.grants.ws

import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status

abstract class AbstractWebServicesHealthCheck(
    private val standardWebServiceClient: StandardWebServiceClient,
    private val envService: EnvService
) : AbstractHealthIndicator() {

    override fun doHealthCheck(builder: Health.Builder) {
        try {
            val connected = if (envService.isSet) {
                standardWebServiceClient.isConnectedThrowing()
            } else {
                // No environment selected: run the check within the internal environment
                envService.doInInternal {
                    standardWebServiceClient.isConnectedThrowing()
                }
            }
            // A false result and a thrown exception both end in the same non-fatal down status.
            builder.status(if (connected) Status.UP else HealthConstants.DOWN_NON_FATAL)
        } catch (e: Exception) {
            // The exception is attached so its details appear alongside that status.
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
    }
}
