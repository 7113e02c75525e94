package org.pelvizo.research.grants.sys.web.client

import java.net.HttpURLConnection
import java.time.Duration
import java.util.function.Supplier

import javax.net.ssl.HttpsURLConnection

import org.springframework.boot.context.properties.PropertyMapper
import org.springframework.boot.web.client.ClientHttpRequestFactorySettings
import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.client.SimpleClientHttpRequestFactory
import org.springframework.util.Assert

/**
 * Same as  ClientHttpRequestFactories but a variant that uses a delegating lambda to defer gathring of
 * ClientHttpRequestFactorySettings (values are read dynamically at the moment of
 * http call).
 */
object DelayedConfigClientHttpRequestFactories {
    object Simple {
        /**
         * Returns a [ClientHttpRequestFactory] backed by a [HttpURLConnection],
         * customized with the given [settingsSupplier].
         * @param settingsSupplier the settings to apply to the factory
         * @return a request factory configured with the given settings
         */
        fun get(settingsSupplier: Supplier<ClientHttpRequestFactorySettings>): ClientHttpRequestFactory {
            return SimpleClientHttpsRequestFactory(settingsSupplier)
        }

        private class SimpleClientHttpsRequestFactory(
            val settingsSupplier: Supplier<ClientHttpRequestFactorySettings>
        ) : SimpleClientHttpRequestFactory() {
            override fun prepareConnection(connection: HttpURLConnection, httpMethod: String) {
                // Settings are read on every request rather than once at construction, so changed
                // timeout or SSL values take effect on the next call.
                val settings = settingsSupplier.get()
                // HttpURLConnection gives no way to apply SSL options, so specifying them fails
                // with an IllegalStateException instead of being ignored.
                Assert.state(
                    settings.sslBundle()?.options?.isSpecified != true,
                    "SSL Options cannot be specified with Java connections"
                )
                // A null timeout leaves the factory's current value untouched, so a value set by
                // an earlier request stays in force.
                val map = PropertyMapper.get().alwaysApplyingWhenNonNull()
                // Durations are converted to whole milliseconds, so 1.5 seconds becomes 1500 and
                // any sub-millisecond remainder is dropped.
                map.from { settings.readTimeout() }
                    .asInt { obj: Duration -> obj.toMillis() }
                    .to { readTimeout: Int -> this.setReadTimeout(readTimeout) }
                map.from { settings.connectTimeout() }
                    .asInt { obj: Duration -> obj.toMillis() }
                    .to { connectTimeout: Int -> this.setConnectTimeout(connectTimeout) }
                // Timeouts must be set on the factory before the parent copies them onto the
                // connection here.
                super.prepareConnection(connection, httpMethod)
                // Plain HTTP connections take no socket factory, so only HTTPS connections get one
                // from the bundle.
                if (connection is HttpsURLConnection && settings.sslBundle() != null) {
                    val socketFactory = settings.sslBundle().createSslContext().socketFactory
                    connection.sslSocketFactory = socketFactory
                }
            }
        }
    }
}
