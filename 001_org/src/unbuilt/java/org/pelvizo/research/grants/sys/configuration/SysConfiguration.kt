/*
 * Declares the Spring beans for environment and tenant handling, Hibernate multi-tenancy and
 * Flyway migration, JSON and outbound HTTP, and value conversion. Environment settings read from
 * properties become one env service, which the web filter, the SSL bundle lookup and the tenant
 * resolver each receive as a constructor argument. The ObjectMapper defined here is handed to the
 * RestClient builder along with the logging interceptor, so clients built from it share the same
 * JSON rules. The formatter and converter beans register themselves in Spring's registries as a
 * side effect of being created, and they also stay available as beans.
 */
package org.pelvizo.research.grants.sys.configuration

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import jakarta.servlet.Filter
import javax.sql.DataSource
import org.pelvizo.research.grants.sys.conversion.IntToBooleanConverter
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.pelvizo.research.grants.sys.conversion.StringToBooleanConverter
import org.pelvizo.research.grants.sys.conversion.UriFormatter
import org.pelvizo.research.grants.sys.conversion.UrlFormatter
import org.pelvizo.research.grants.sys.conversion.internal.SafeConversionServiceImpl
import org.pelvizo.research.grants.sys.db.SchemaMultiTenantConnectionProvider
import org.pelvizo.research.grants.sys.db.SchemaMultiTenantFlywayMigrationStrategy
import org.pelvizo.research.grants.sys.db.TenantIdentifierResolver
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.environment.internal.EnvAwareWebFilter
import org.pelvizo.research.grants.sys.environment.internal.EnvServiceImpl
import org.pelvizo.research.grants.sys.environment.internal.MutableEnvService
import org.pelvizo.research.grants.sys.logging.LoggingRequestInterceptor
import org.pelvizo.research.grants.sys.properties.PropertiesDao
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.ssl.internal.EnvAwareSslBundleLookupServiceImpl
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.pelvizo.research.grants.sys.xml.internal.XmlBeansServiceImpl
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationStrategy
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.core.convert.ConversionService
import org.springframework.core.convert.converter.ConverterRegistry
import org.springframework.format.FormatterRegistry
import org.springframework.http.MediaType
import org.springframework.http.client.ClientHttpRequestInterceptor
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import org.springframework.web.client.RestClient

@Configuration
class SysConfiguration {

    /**
     * Spring turns each property into the declared parameter type, so "dev,test,dev" for
     * pelvizo.environments becomes the two-element set {dev, test}. No defaults are given, so a
     * missing property stops startup.
     */
    @Bean
    fun envService(
        @Value("\${itenant}") internalTenant: String,
        @Value("\${ilane}") internalLane: String,
        @Value("\${pelvizo.environments}") pelvizoEnvironments: Set<String>,
    ): MutableEnvService {
        // The same pelvizo.environments set also drives the Flyway strategy, so both see one list of
        // environments.
        return EnvServiceImpl(internalTenant, internalLane, pelvizoEnvironments)
    }

    /**
     * Spring Boot adds any Filter bean to the servlet filter chain. This one asks for the mutable
     * env type, while the beans below ask only for EnvService.
     */
    @Bean
    fun envAwareWebFilter(envService: MutableEnvService): Filter {
        return EnvAwareWebFilter(envService)
    }

    @Bean
    fun envAwareSslBundleLookupService(envService: EnvService, propertiesDao: PropertiesDao): EnvAwareSslBundleLookupService {
        return EnvAwareSslBundleLookupServiceImpl(envService, propertiesDao)
    }

    /**
     * Resolves the tenant identifier for Hibernate from the environment
     */
    @Bean
    fun tenantIdentifierResolver(envService: EnvService): HibernatePropertiesCustomizer {
        return TenantIdentifierResolver(envService)
    }

    /**
     * Spring Boot applies both HibernatePropertiesCustomizer beans to the Hibernate properties
     * before the entity manager factory is built.
     */
    @Bean
    fun schemaMultiTenantConnectionProvider(datasource: DataSource, dataSourceProperties: DataSourceProperties): HibernatePropertiesCustomizer {
        return SchemaMultiTenantConnectionProvider(datasource, dataSourceProperties)
    }

    /**
     * A customization of the Flyway Migration Strategy that runs the
     * configured commands for the pelvizo environments
     */
    @Bean
    fun schemaMultiTenantFlywayMigrationStrategy(
        @Value("\${grants.flyway.commands}") commands: List<String>,
        @Value("\${pelvizo.environments}") pelvizoEnvironments: Set<String>,
    ): FlywayMigrationStrategy {
        return SchemaMultiTenantFlywayMigrationStrategy(commands, pelvizoEnvironments)
    }

    @Bean
    fun xmlBeansService(): XmlBeansService {
        return XmlBeansServiceImpl()
    }

    /**
     * Defining this bean replaces Spring Boot's auto-configured ObjectMapper. Because a fresh
     * builder is used, spring.jackson.* properties are not applied; only the builder defaults and
     * the two settings below shape it.
     */
    @Bean
    fun objectMapper(): ObjectMapper {
        val builder = Jackson2ObjectMapperBuilder()
        // JSON carrying a field the target class lacks now throws instead of being skipped, which
        // overrides the builder's own default.
        builder.failOnUnknownProperties(true)
        // Dates and times are written as text rather than as numeric timestamps.
        builder.featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        return builder.build()
    }

    @Bean
    fun loggingRequestInterceptor(
        @Value("\${logging.request.interceptor.ignore.content-types}") ignoredContentTypes: Set<MediaType>,
    ): ClientHttpRequestInterceptor {
        // The property is converted into MediaType values, so "application/pdf,image/png" gives a
        // set of two entries.
        return LoggingRequestInterceptor(ignoredContentTypes)
    }

    @Bean
    fun restClientBuilder(
        objectMapper: ObjectMapper,
        loggingRequestInterceptor: ClientHttpRequestInterceptor,
    ): RestClient.Builder {
        // Returns the builder rather than a built client, so each consumer calls build() itself.
        // The interceptor is appended to the interceptor list and sees every request made by those
        // clients.
        return RestClient.builder()
            .requestInterceptors { interceptors ->
                interceptors.add(loggingRequestInterceptor)
            }
            .messageConverters { converters ->
                converters.forEach {
                    // Only Jackson converters in the builder's default list get this mapper. Other
                    // converters keep their settings, and if none is Jackson-based, nothing is
                    // replaced.
                    if (it is MappingJackson2HttpMessageConverter) {
                        it.objectMapper = objectMapper
                    }
                }
            }
    }

    /**
     * @see SafeConversionService
     */
    @Bean
    fun safeConversionService(conversionService: ConversionService): SafeConversionService {
        return SafeConversionServiceImpl(conversionService)
    }

    /**
     * Custom formatters for URIs and URLs, registered with the formatter registry
     */
    @Bean
    fun uriFormatter(formatterRegistry: FormatterRegistry): UriFormatter {
        val uriFormatter = UriFormatter()
        // Registration happens once, when Spring creates this bean. Returning the instance also
        // lets it be injected directly.
        formatterRegistry.addFormatter(uriFormatter)
        return uriFormatter
    }

    @Bean
    fun urlFormatter(formatterRegistry: FormatterRegistry): UrlFormatter {
        val urlFormatter = UrlFormatter()
        formatterRegistry.addFormatter(urlFormatter)
        return urlFormatter
    }

    @Bean
    fun intBooleanConverter(converterRegistry: ConverterRegistry): IntToBooleanConverter {
        val intToBooleanConverter = IntToBooleanConverter()
        // Registered for its declared Number-to-Boolean types, so sources such as Long or Short
        // are also handled.
        converterRegistry.addConverter(intToBooleanConverter)
        return intToBooleanConverter
    }

    @Bean
    fun enhancedStringBooleanConverter(converterRegistry: ConverterRegistry): StringToBooleanConverter {
        val stringToBooleanConverter = StringToBooleanConverter()
        // Registered for the String-to-Boolean pair, so text such as "y" or "off" converts
        // wherever this registry's conversion service is used.
        converterRegistry.addConverter(stringToBooleanConverter)
        return stringToBooleanConverter
    }
}
