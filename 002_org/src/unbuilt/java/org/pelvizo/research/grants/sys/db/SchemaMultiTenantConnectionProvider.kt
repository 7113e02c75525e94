/*
 * Gives Hibernate one DataSource per tenant identifier, each pointed at a schema of the same
 * database through a currentSchema URL parameter. customize registers this object as Hibernate's
 * multi-tenant connection provider. selectDataSource builds a tenant's pool on first request and
 * caches it in a concurrent map. selectAnyDataSource returns the injected default.
 */
package org.pelvizo.research.grants.sys.db

import java.util.concurrent.ConcurrentHashMap

import javax.sql.DataSource

import org.hibernate.cfg.AvailableSettings
import org.hibernate.engine.jdbc.connections.spi.AbstractDataSourceBasedMultiTenantConnectionProviderImpl
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties
import org.springframework.boot.autoconfigure.orm.jpa.HibernatePropertiesCustomizer
import org.springframework.boot.jdbc.DataSourceBuilder

class SchemaMultiTenantConnectionProvider(
    private val anyDataSource: DataSource,
    private val dataSourceProperties: DataSourceProperties
) : AbstractDataSourceBasedMultiTenantConnectionProviderImpl<String>(), HibernatePropertiesCustomizer {
    val dataSourceMap = ConcurrentHashMap<String, DataSource>()
    override fun customize(hibernateProperties: MutableMap<String, Any>) {
        hibernateProperties[AvailableSettings.MULTI_TENANT_CONNECTION_PROVIDER] = this
    }

    override fun selectAnyDataSource() = anyDataSource

    override fun selectDataSource(tenantIdentifier: String): DataSource {
        // computeIfAbsent runs the builder at most once per identifier while its entry remains in
        // the map. Concurrent first requests for one tenant therefore share a single DataSource.
        // Username and password come unchanged from the shared properties.
        return dataSourceMap.computeIfAbsent(tenantIdentifier) {
            // Appends with & when the URL already has a query string; e.g. jdbc:x/db?ssl=true
            // becomes jdbc:x/db?ssl=true&currentSchema=t.
            val dbUrl = if (dataSourceProperties.url.contains("?")) {
                "${dataSourceProperties.url}&currentSchema=$tenantIdentifier"
            } else {
                "${dataSourceProperties.url}?currentSchema=$tenantIdentifier"
            }
            DataSourceBuilder
                .create()
                .username(dataSourceProperties.username)
                .password(dataSourceProperties.password)
                .url(dbUrl)
                .build()
        }
    }
}
