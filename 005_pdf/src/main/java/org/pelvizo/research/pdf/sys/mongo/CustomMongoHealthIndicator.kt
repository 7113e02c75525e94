/*
 * Reports MongoDB health by running the hello command through the template and recording the
 * server's maxWireVersion. When no tenant is set, the check runs inside an internal context for
 * ExternalSystem.SP. Any exception from the command or the tenancy handling is attached to the
 * result, and the status becomes DOWN_NON_FATAL instead of being rethrown.
 */
package org.pelvizo.research.pdf.sys.mongo

import org.bson.Document
import org.pelvizo.research.pdf.sys.health.HealthConstants
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.boot.actuate.health.AbstractHealthIndicator
import org.springframework.boot.actuate.health.Health
import org.springframework.data.mongodb.core.MongoTemplate

/**
 * A simple implementation that determines the health of the MongoDB instance.
 */
class CustomMongoHealthIndicator(
    private val mongoTemplate: MongoTemplate,
    private val tenancyService: TenancyService,
) : AbstractHealthIndicator("MongoDB health check failed") {

    override fun doHealthCheck(builder: Health.Builder) {
        try {
            if (tenancyService.isSet()) {
                performMongoHealthCheck( builder)
            } else {
                // Without a current tenant, the check is wrapped in doInInternal so the template
                // call runs under the SP context.
                tenancyService.doInInternal(TenancyService.ExternalSystem.SP) {
                    performMongoHealthCheck(builder)
                }
            }
        } catch (e: Exception) {
            // Record the exception and mark the health status as non-fatally down
            builder.withException(e)
            builder.status(HealthConstants.DOWN_NON_FATAL)
        }
    }

    private fun performMongoHealthCheck(builder: Health.Builder) {
        // The hello reply carries maxWireVersion, which getInteger reads as an Integer and which
        // is null if the key is absent.
        val result: Document = mongoTemplate.executeCommand("{ hello: 1 }")
        builder.up().withDetail("maxWireVersion", result.getInteger("maxWireVersion"))
    }
}
