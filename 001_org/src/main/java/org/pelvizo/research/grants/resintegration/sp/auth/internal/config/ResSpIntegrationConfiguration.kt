/*
 * Exposes the ResSpMutableAuthService bean under the ResSpAuthService type. Code that only reads
 * the authenticated user therefore gets the same instance the filter writes to through setAuthUser
 * and removeAuthUser.
 */
package org.pelvizo.research.grants.resintegration.sp.auth.internal.config

import org.pelvizo.research.grants.resintegration.sp.auth.ResSpAuthService
import org.pelvizo.research.grants.resintegration.sp.auth.internal.service.ResSpMutableAuthService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ResSpIntegrationConfiguration {

    /**
     * Configures [ResSpMutableAuthService] to be used as
     * the [ResSpAuthService]
     */
    @Bean
    fun resSpAuthService(
        resSpMutableAuthService: ResSpMutableAuthService
    ): ResSpAuthService = resSpMutableAuthService
}
