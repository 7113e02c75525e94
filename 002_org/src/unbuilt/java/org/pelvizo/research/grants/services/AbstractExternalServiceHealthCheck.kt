/*
 * Reports whether an external web service is reachable to Spring Boot actuator health, with
 * subclasses supplying the client and env service. The probe runs directly when the env service
 * reports it is set, and otherwise inside doInInternal. A false result or any thrown exception
 * both yield DOWN_NON_FATAL.
 */
package org.pelvizo.research.grants.services

import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status

abstract class AbstractExternalServiceHealthCheck (
    private val standardWebServiceClient: StandardWebServiceClient,
    private val envService: EnvService,
) : AbstractHealthIndicator() {


    override fun doHealthCheck(builder: Health.Builder) {
        try {
            val connected = if (envService.isSet()) {
                standardWebServiceClient.isConnectedThrowing()
            } else {
                envService.doInInternal {
                    standardWebServiceClient.isConnectedThrowing()
                }
            }

            builder.status(if (connected) Status.UP else HealthConstants.DOWN_NON_FATAL)
        } catch (e: Exception) {
            // Catching here keeps the status at DOWN_NON_FATAL, because an exception escaping
            // doHealthCheck would make AbstractHealthIndicator report plain DOWN.
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
    }

}
