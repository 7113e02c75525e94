package org.pelvizo.research.grants.sys.db

import java.util.concurrent.ConcurrentHashMap

import javax.sql.DataSource

import org.hibernate.cfg.AvailableSettings
import org.hibernate.engine.jdbc.connections.spi.AbstractDataSourceBasedMultiTenantConnectionProviderImpl
import org.springframework.beans.factory.DisposableBean
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer
import org.springframework.boot.jdbc.DataSourceBuilder
import org.springframework.stereotype.Component

/**
 * A SchemaMultiTenantConnectionProvider that is set up to work with a single tenant per schema.
 *
 * It is initialized with the beans required to connect to the database which already contain the schema. After that
 * it creates DataSource instances that have a `currentSchema` setting appended to the URI in order to have Hibernate
 * connect to that schema, knowing that the application user already must have access to that schema.
 */
@Component
class SchemaMultiTenantConnectionProvider(
    private val anyDataSource: DataSource,
    private val dataSourceProperties: DataSourceProperties
) : AbstractDataSourceBasedMultiTenantConnectionProviderImpl<String>(), HibernatePropertiesCustomizer, DisposableBean {
    /**
     * This holds one DataSource per tenant. computeIfAbsent builds each at most once, even under
     * concurrent first requests.
     */
    val dataSourceMap: ConcurrentHashMap<String, DataSource> = ConcurrentHashMap()

    override fun customize(hibernateProperties: MutableMap<String, Any>) {
        // This registers this instance as Hibernate's multi-tenant connection provider.
        hibernateProperties[AvailableSettings.MULTI_TENANT_CONNECTION_PROVIDER] = this
    }

    /** The tenants' pools close with the application, as the one Spring Boot made does. */
    override fun destroy() = dataSourceMap.values.forEach { (it as? AutoCloseable)?.close() }

    override fun selectAnyDataSource(): DataSource {
        return anyDataSource
    }

    override fun selectDataSource(tenantIdentifier: String): DataSource =
        dataSourceMap.computeIfAbsent(tenantIdentifier) {
            val dbUrl = if (dataSourceProperties.url.contains("?")) {
                dataSourceProperties.url + "&currentSchema=" + tenantIdentifier
            } else {
                dataSourceProperties.url + "?currentSchema=" + tenantIdentifier
            }
            DataSourceBuilder
                .create()
                .username(dataSourceProperties.username)
                .password(dataSourceProperties.password)
                .url(dbUrl)
                .build()
        }
}
