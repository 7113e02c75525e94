/*
 * Turns the client's reachability into a reactive health status. Because the throwing probe either
 * returns true or throws, the result is UP on success or DOWN_NON_FATAL with the exception
 * attached on failure.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.sys.health.HealthConstants
import org.springframework.boot.actuate.health.AbstractReactiveHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.boot.actuate.health.Status
import reactor.core.publisher.Mono

class ApplicationWebServicesHealthCheck(
    private val applicationWebServicesClient: ApplicationWebServicesClient
    ): AbstractReactiveHealthIndicator() {
    override fun doHealthCheck(builder: Health.Builder): Mono<Health> {
        return try {

            // Mono.just takes an already computed value, so the blocking SOAP call runs when
            // doHealthCheck is invoked, not when the Mono is subscribed.
            Mono.just(builder
                .status(if (applicationWebServicesClient.isConnectedThrowing()) Status.UP else HealthConstants.DOWN_NON_FATAL)
                .build()
            )

        } catch (ex: Exception) {
            // Attaching the exception puts its details into the health output.
            Mono.just(builder
                .withException(ex)
                .status(HealthConstants.DOWN_NON_FATAL)
                .build()
            )
        }
    }
}
