/*
 * Exposes the mutable auth service bean under the ResPlatformAuthService type, so consumers can
 * inject that interface while the filter injects the mutable one; both resolve to the same
 * instance.
 */
package org.pelvizo.research.grants.resintegration.platform.auth.internal.config

import org.pelvizo.research.grants.resintegration.platform.auth.ResPlatformAuthService
import org.pelvizo.research.grants.resintegration.platform.auth.internal.service.ResPlatformMutableAuthService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ResPlatformIntegrationConfiguration {

    @Bean
    fun resPlatformAuthService(
        resPlatformMutableAuthService: ResPlatformMutableAuthService
    ): ResPlatformAuthService {
        return resPlatformMutableAuthService
    }

}
