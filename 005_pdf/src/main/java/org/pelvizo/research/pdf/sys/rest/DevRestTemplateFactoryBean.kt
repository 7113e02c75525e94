/*
 * Supplies the RestTemplate bean when allow.self-signed.ssl is set to any value but false, backed
 * by an Apache HttpClient 5 client whose TLS setup accepts any server certificate chain and any
 * host name; RestTemplateFactoryBean covers the other case, so only one of the two is registered.
 */
package org.pelvizo.research.pdf.sys.rest

import org.apache.hc.client5.http.impl.classic.HttpClients
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy
import org.apache.hc.client5.http.ssl.HostnameVerificationPolicy
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier
import org.apache.hc.client5.http.ssl.TrustAllStrategy
import org.apache.hc.core5.ssl.SSLContextBuilder
import org.springframework.beans.factory.FactoryBean
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.context.annotation.Configuration
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory
import org.springframework.web.client.RestTemplate

@Configuration
@ConditionalOnProperty(name = ["allow.self-signed.ssl"])
class DevRestTemplateFactoryBean : FactoryBean<RestTemplate> {
    override fun getObjectType() = RestTemplate::class.java

    /**
     * Built once, because FactoryBean defaults to singleton, so every injection point shares this
     * template.
     */
    override fun getObject(): RestTemplate {
        val client = HttpClients.custom()
            .setConnectionManager(
                PoolingHttpClientConnectionManagerBuilder.create()
                    .setTlsSocketStrategy(
                        DefaultClientTlsStrategy(
                            SSLContextBuilder.create().loadTrustMaterial(TrustAllStrategy.INSTANCE).build(),
                            HostnameVerificationPolicy.BOTH,
                            NoopHostnameVerifier.INSTANCE
                        )
                    ).build()
            ).build()

        // Handing the custom client to the request factory routes all template requests through
        // the pooled connection manager built above.
        val factory = HttpComponentsClientHttpRequestFactory()
        factory.httpClient = client

        return RestTemplate(factory)
    }
}
