/*
 * Reads two truststore settings from Spring properties into String beans and passes them, together
 * with the property and environment services, to ConfigController.
 */
package org.pelvizo.research.grants.config.internal.config

import org.pelvizo.research.grants.config.internal.controller.ConfigController
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.property.PropertyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ConfigConfiguration {
    /**
     * The property has no default, so startup fails if pelvizo.truststore.location is unset.
     */
    @Bean
    fun truststoreLocation(@Value("\${pelvizo.truststore.location}") truststoreLocation: String): String = truststoreLocation

    /**
     * Like the location, this placeholder has no default, so startup fails when
     * pelvizo.truststore.password is unset.
     */
    @Bean
    fun truststorePassword(@Value("\${pelvizo.truststore.password}") truststorePassword: String): String = truststorePassword

    /**
     * Both String beans match these String parameters by type. Spring then chooses between them by
     * parameter name, so renaming a bean method or a parameter on only one side makes the
     * injection ambiguous.
     */
    @Bean
    fun configController(
        propertyService: PropertyService,
        envService: EnvService,
        truststoreLocation: String,
        truststorePassword: String
    ) = ConfigController(propertyService, envService, truststoreLocation, truststorePassword)
}
