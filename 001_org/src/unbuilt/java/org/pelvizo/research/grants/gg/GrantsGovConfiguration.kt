/*
 * Wires the SOAP client, its health check and the WSDL fetcher together. A single JAXB marshaller,
 * built from the package of the generated ObjectFactory, serves as both marshaller and
 * unmarshaller. The client's requests go through a message sender whose TLS setup comes from the
 * SSL bundle named "gg". The WSDL fetcher instead uses a plain RestTemplate, which has no bundle
 * applied.
 */
package org.pelvizo.research.grants.gg

import gov.brivonia.apply.services.applicantwebservices_v2.ObjectFactory
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.boot.ssl.SslBundles
import org.springframework.boot.webservices.client.HttpWebServiceMessageSenderBuilder
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender

@Configuration
class GrantsGovConfiguration {
    /**
     * Created with defaults and no SSL bundle, so WSDL downloads do not use the "gg" TLS settings.
     */
    @Bean
    fun grantsGovRestTemplate(): RestTemplate {
        return RestTemplate()
    }

    @Bean
    fun grantsGovMarshaller(): Jaxb2Marshaller {
        return Jaxb2Marshaller()
            .apply {
                // The context path must cover the generated request and response classes, or
                // marshalSendAndReceive cannot convert them.
                contextPath = JwsUtils.getPackageName(ObjectFactory::class)
            }
    }

    @Bean
    fun applicationWebServicesHealthCheck(
        applicationWebServicesClient: ApplicationWebServicesClient
        ) = ApplicationWebServicesHealthCheck(applicationWebServicesClient)

    @Bean
    fun applicationWebServicesClient(
        grantsGovMarshaller: Jaxb2Marshaller,
        grantsGovMessageSender: WebServiceMessageSender
    ) = ApplicationWebServicesClient()
        .apply {
            marshaller = grantsGovMarshaller
            unmarshaller = grantsGovMarshaller
            // Replaces the template's default sender, so every probe goes over the
            // bundle-configured connection.
            webServiceTemplate.messageSender = grantsGovMessageSender
        }

    @Bean
    fun grantsGovMessageSender(
        sslBundles: SslBundles
    ): WebServiceMessageSender = HttpWebServiceMessageSenderBuilder()
        .apply {
            // getBundle throws if no SSL bundle named "gg" is configured, which stops this bean
            // and the client from being created.
            sslBundle(sslBundles.getBundle("gg"))
        }
        .build()

    @Bean
    fun applicationWebServicesWsdlFetcher(grantsGovRestTemplate: RestTemplate)
        = ApplicationWebServicesWsdlFetcher(grantsGovRestTemplate)

}
