/*
 * Supplies the RestTemplate bean when allow.self-signed.ssl is false or unset, building it from
 * Spring Boot's RestTemplateBuilder so that any customisers applied to that builder also shape
 * this template.
 */
package org.pelvizo.research.pdf.sys.rest

import org.springframework.beans.factory.FactoryBean
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.context.annotation.Configuration
import org.springframework.web.client.RestTemplate

@Configuration
@ConditionalOnProperty(name = ["allow.self-signed.ssl"], havingValue = "false", matchIfMissing = true)
class RestTemplateFactoryBean(
    @Autowired
    val builder: RestTemplateBuilder
) : FactoryBean<RestTemplate> {

    /**
     * Each call returns a new template; singleton caching keeps it to one instance.
     */
    override fun getObject(): RestTemplate {
        return builder.build()
    }

    override fun getObjectType() = RestTemplate::class.java
}
