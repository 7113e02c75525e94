/*
 * Turns a live call of the validation service client into a reactive health status. The status is
 * UP when the call returns true, and DOWN_NON_FATAL when it returns false or throws. A thrown
 * exception is added to the details.
 */
package org.pelvizo.research.grants.nih

import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractReactiveHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import reactor.core.publisher.Mono

class SubmissionValidationServiceHealthCheck(
    private val submissionValidationServiceClient: SubmissionValidationServiceClient,
) : AbstractReactiveHealthIndicator() {
    override fun doHealthCheck(builder: Health.Builder): Mono<Health> {
        val error = try {
            // A real request goes out each time this indicator runs.
            builder.status(if (submissionValidationServiceClient.isConnectedThrowing()) Status.UP else HealthConstants.DOWN_NON_FATAL)
        } catch (e: Exception) {
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
        return Mono.just(error.build())
    }
}
