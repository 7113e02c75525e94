/*
 * Wires the infrastructure beans: environment handling, schema-based multi-tenancy for Hibernate
 * and Flyway, GraphQL error handling, strict JSON mapping for outgoing REST calls, and custom
 * conversions. Several beans take the environment service from the context. The ObjectMapper
 * defined here is handed to restClient. The formatter and converter beans register themselves with
 * the injected registries while they are being created.
 */
package org.pelvizo.research.grants.sys

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import jakarta.servlet.Filter
import javax.sql.DataSource
import org.pelvizo.research.grants.sys.conversion.IntBooleanConverter
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.conversion.SafeConversionServiceImpl
import org.pelvizo.research.grants.sys.conversion.UriFormatter
import org.pelvizo.research.grants.sys.conversion.UrlFormatter
import org.pelvizo.research.grants.sys.db.SchemaMultiTenantConnectionProvider
import org.pelvizo.research.grants.sys.db.SchemaMultiTenantFlywayMigrationStrategy
import org.pelvizo.research.grants.sys.db.TenantIdentifierResolver
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.environment.internal.EnvAwareWebFilter
import org.pelvizo.research.grants.sys.environment.internal.EnvServiceImpl
import org.pelvizo.research.grants.sys.environment.internal.MutableEnvService
import org.pelvizo.research.grants.sys.graphql.GlobalGraphqlExceptionResolver
import org.pelvizo.research.grants.sys.properties.PropertiesDao
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupServiceImpl
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.pelvizo.research.grants.sys.xml.XmlBeansServiceImpl
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationStrategy
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.core.convert.ConversionService
import org.springframework.core.convert.converter.ConverterRegistry
import org.springframework.format.FormatterRegistry
import org.springframework.graphql.execution.DataFetcherExceptionResolverAdapter
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import org.springframework.web.client.RestClient

@Configuration
class SysConfiguration {

    /**
     * The same pelvizo.environments set feeds both the environment service and the per-schema
     * migration strategy, so the two must stay in step.
     */
    @Bean
    fun envService(
        @Value("\${itenant}") internalTenant:String,
        @Value("\${ilane}") internalLane:String,
        @Value("\${pelvizo.environments}") pelvizoEnvironments: Set<String>,
        ): MutableEnvService {
        // The internal tenant and lane come from the itenant and ilane properties; startup fails
        // if any of the three placeholders cannot be resolved.
        return EnvServiceImpl(internalTenant, internalLane, pelvizoEnvironments)
    }

    /**
     * Only this bean asks for MutableEnvService; the other consumers in this class take
     * EnvService.
     */
    @Bean
    fun envAwareWebFilter(envService: MutableEnvService): Filter =
        EnvAwareWebFilter(envService)


    @Bean
    fun envAwareSslBundleLookupService(envService: EnvService, propertiesDao: PropertiesDao
    ): EnvAwareSslBundleLookupService {

        return EnvAwareSslBundleLookupServiceImpl(envService, propertiesDao)
    }

    /**
     * This bean and the connection provider below are both exposed as
     * HibernatePropertiesCustomizer, so Boot applies them to the JPA properties when it builds the
     * entity manager factory.
     */
    @Bean
    fun tenantIdentifierResolver(
        envService: EnvService
    ) : HibernatePropertiesCustomizer = TenantIdentifierResolver(envService)

    @Bean
    fun schemaMultiTenantConnectionProvider(
        datasource: DataSource,
        dataSourceProperties: DataSourceProperties
    ): HibernatePropertiesCustomizer
        = SchemaMultiTenantConnectionProvider(datasource, dataSourceProperties)

    /**
     * Declaring a FlywayMigrationStrategy replaces Boot's default single migrate call with this
     * strategy, which receives the same environments set as envService.
     */
    @Bean
    fun schemaMultiTenantFlywayMigrationStrategy(
        @Value("\${pelvizo.environments}") pelvizoEnvironments: Set<String>
    ): FlywayMigrationStrategy {
        return SchemaMultiTenantFlywayMigrationStrategy(pelvizoEnvironments)
    }

    /**
     * Spring GraphQL picks up this adapter to turn exceptions thrown by data fetchers, such as the
     * query methods in LegacyServiceController, into GraphQL errors.
     */
    @Bean
    fun globalGraphqlExceptionResolver(): DataFetcherExceptionResolverAdapter = GlobalGraphqlExceptionResolver()

    @Bean
    fun xmlBeansService(): XmlBeansService {
        return XmlBeansServiceImpl()
    }

    /**
     * This bean replaces Boot's auto-configured mapper. Because it is built from a fresh builder
     * rather than the Boot-provided one, spring.jackson properties are not applied to it.
     */
    @Bean
    fun objectMapper(): ObjectMapper {
        val builder = Jackson2ObjectMapperBuilder()
        // Reading JSON that carries a field the target type lacks throws, instead of silently
        // ignoring the field.
        builder.failOnUnknownProperties(true)
        // Dates are written as ISO-8601 strings rather than numeric timestamps.
        builder.featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        return builder.build()

    }

    /**
     * Only Jackson converters in the default list get the strict mapper; other converters are left
     * as they are. As a result, remote responses with unknown fields fail to deserialize.
     */
    @Bean
    fun restClient(objectMapper: ObjectMapper): RestClient {
        return RestClient.builder()
            .messageConverters { converters ->
                converters.forEach { converter ->
                    if (converter is MappingJackson2HttpMessageConverter) {
                        converter.objectMapper = objectMapper
                    }
                }
            }
            .build()
    }

    @Bean
    fun safeConversionService(
        conversionService: ConversionService
    ) : SafeConversionService = SafeConversionServiceImpl(conversionService)

    /**
     * Registration happens as a side effect of creating the bean, so the formatter is in the
     * registry only once this bean has been instantiated; the same holds for the two beans below.
     */
    @Bean
    fun uriFormatter(
        formatterRegistry: FormatterRegistry
    ) : UriFormatter = UriFormatter().also {
        formatterRegistry.addFormatter(it)
    }

    @Bean
    fun urlFormatter(
        formatterRegistry: FormatterRegistry
    ) : UrlFormatter = UrlFormatter().also {
        formatterRegistry.addFormatter(it)
    }

    /**
     * Adds the converter to the injected ConverterRegistry and also exposes it as a bean of its
     * own.
     */
    @Bean
    fun intBooleanConverter(
        converterRegistry: ConverterRegistry
    ) : IntBooleanConverter {
        return IntBooleanConverter().also {
            converterRegistry.addConverter(it)
        }
    }

}
