/*
 * Registers the tenant-aware CustomMongoHealthIndicator as a bean, wired with the context's
 * MongoTemplate and TenancyService.
 */
package org.pelvizo.research.pdf.sys.mongo

import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.boot.actuate.health.HealthIndicator
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.data.mongodb.core.MongoTemplate

/**
 * Provides a tenancy-aware MongoDB health indicator under the `mongoHealthIndicator` bean name.
 */
@Configuration
class MongoHealthConfiguration {
    /**
     * With the HealthIndicator suffix removed, the actuator reports this indicator under the mongo
     * key.
     */
    @Bean("mongoHealthIndicator")
    fun mongoHealthIndicator(
        mongoTemplate: MongoTemplate,
        tenancyService: TenancyService,
    ): HealthIndicator = CustomMongoHealthIndicator(mongoTemplate, tenancyService)
}
