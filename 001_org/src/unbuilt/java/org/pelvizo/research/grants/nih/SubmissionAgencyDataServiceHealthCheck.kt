/*
 * Turns the client's probe into an actuator health status: UP when the probe succeeds, otherwise
 * HealthConstants.DOWN_NON_FATAL.
 */
package org.pelvizo.research.grants.nih

import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractReactiveHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import reactor.core.publisher.Mono

class SubmissionAgencyDataServiceHealthCheck(private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient): AbstractReactiveHealthIndicator() {
    override fun doHealthCheck(builder: Health.Builder): Mono<Health> {
        // Calling isConnectedThrowing rather than isConnected lets a failure's exception be
        // attached to the health details through withException.
        val initialBuiler = try {
            builder.status(
                if (submissionAgencyDataServiceClient.isConnectedThrowing()) {
                    Status.UP
                } else {
                    HealthConstants.DOWN_NON_FATAL
                }
            )
        } catch (e: Exception) {
            builder.withException(e).status(HealthConstants.DOWN_NON_FATAL)
        }

        // The blocking SOAP probe has already run by this point; Mono.just only wraps the finished
        // result.
        return Mono.just(initialBuiler.build())
    }

}
