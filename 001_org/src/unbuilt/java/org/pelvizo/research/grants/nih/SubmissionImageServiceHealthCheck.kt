/*
 * Reports whether the image service client can connect as a reactive health result. A true probe
 * gives UP. A false probe or any thrown exception gives DOWN_NON_FATAL, and a thrown exception is
 * also added to the details.
 */
package org.pelvizo.research.grants.nih

import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractReactiveHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import reactor.core.publisher.Mono

class SubmissionImageServiceHealthCheck(
    private val submissionImageServiceClient: SubmissionImageServiceClient,
) : AbstractReactiveHealthIndicator() {
    override fun doHealthCheck(builder: Health.Builder): Mono<Health> {
        val error = try {
            // builder.status returns the same builder, so both branches hand that builder to the
            // final build.
            builder.status(if (submissionImageServiceClient.isConnectedThrowing()) Status.UP else HealthConstants.DOWN_NON_FATAL)
        } catch (e: Exception) {
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
        return Mono.just(error.build())
    }
}
