/*
 * Builds a SimpleClientHttpRequestFactory that reads its timeouts and SSL settings from a supplier
 * each time a connection is prepared, not once at construction. Callers get the factory through
 * Simple[supplier]. Each prepareConnection call pulls fresh settings and copies non-null timeouts
 * onto the factory. It then lets the superclass apply them to the connection and installs the
 * bundle's socket factory on HTTPS connections.
 */
package org.pelvizo.research.grants.sys.web.client

import java.net.HttpURLConnection
import java.time.Duration
import java.util.function.Supplier

import javax.net.ssl.HttpsURLConnection

import org.springframework.boot.context.properties.PropertyMapper
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings
import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.client.SimpleClientHttpRequestFactory
import org.springframework.util.Assert

@Suppress("UtilityClassWithPublicConstructor")
object DelayedConfigClientHttpRequestFactories {

    object Simple {

        operator fun get(
            settingsSupplier: Supplier<ClientHttpRequestFactorySettings>
        ): ClientHttpRequestFactory = SimpleClientHttpsRequestFactory(settingsSupplier)

        private class SimpleClientHttpsRequestFactory(
            val settingsSupplier: Supplier<ClientHttpRequestFactorySettings>
        ) : SimpleClientHttpRequestFactory() {
            override fun prepareConnection(connection: HttpURLConnection, httpMethod: String) {
                val settings = this.settingsSupplier.get()
                // Only a bundle whose options are specified is rejected; a null bundle or
                // unspecified options pass.
                Assert.state(settings.sslBundle()?.options?.isSpecified != true, "SSL Options cannot be specified with Java connections")
                val map = PropertyMapper.get().alwaysApplyingWhenNonNull()
                // Timeouts live on the factory itself and must be set before
                // super.prepareConnection copies them onto the connection; a null keeps the prior
                // value, and 5 seconds becomes 5000.
                map.from { settings.readTimeout() }.asInt { obj: Duration -> obj.toMillis() }
                    .to { readTimeout: Int -> setReadTimeout(readTimeout) }
                map.from { settings.connectTimeout() }.asInt { obj: Duration -> obj.toMillis() }
                    .to { connectTimeout: Int -> setConnectTimeout(connectTimeout) }
                super.prepareConnection(connection, httpMethod)
                if (connection is HttpsURLConnection && settings.sslBundle() != null) {
                    val sslSocketFactory = settings.sslBundle().createSslContext().socketFactory
                    connection.sslSocketFactory = sslSocketFactory
                }

            }
        }
    }
}
