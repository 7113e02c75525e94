/*
 * Builds the beans used to call the external application web services. These are a plain
 * RestTemplate, a JAXB marshaller for the SOAP payloads, and a message sender. The sender's HTTP
 * requests present the SSL bundle that the tenancy-aware lookup returns for the key "gg".
 */
package org.pelvizo.research.grants.ggintegration.internal.config

import gov.brivonia.apply.services.applicantwebservices_v2.ObjectFactory
import org.pelvizo.research.grants.sys.reflect.ReflectUtils
import org.pelvizo.research.grants.sys.ssl.TenancyAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

@Configuration
class GrantsGovConfiguration {
    @Bean
    fun grantsGovRestTemplate() = RestTemplate()

    /**
     * The JAXB context path comes from the package of the generated ObjectFactory, so it follows
     * that package if it moves. MTOM lets the application zip arrive as a MIME attachment.
     */
    @Bean
    fun grantsGovMarshaller() = Jaxb2Marshaller()
        .also { it.contextPath = ReflectUtils.getPackageName(ObjectFactory::class); it.setMtomEnabled(true) }

    /**
     * The settings are passed as a lambda, so the bundle lookup runs when the request factory
     * invokes it, not while this bean method executes.
     */
    @Bean
    fun grantsGovMessageSender(
        tenancyAwareSslBundleLookupService: TenancyAwareSslBundleLookupService
    ): WebServiceMessageSender = ClientHttpRequestMessageSender(
        DelayedConfigClientHttpRequestFactories.Simple.get {
            // Only the SSL bundle differs from the defaults; every other request factory setting
            // keeps its default value.
            ClientHttpRequestFactorySettings
                .defaults()
                .withSslBundle(tenancyAwareSslBundleLookupService.getBundle("gg"))
        }
    )
}
