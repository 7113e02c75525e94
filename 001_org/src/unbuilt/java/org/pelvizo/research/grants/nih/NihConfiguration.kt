/*
 * Wires Spring beans for three SOAP services: submission agency data, submission image and
 * submission validation. Each service gets a JAXB marshaller, a client, a reactive health check
 * and a WSDL fetcher. All three clients share one WebServiceMessageSender, and all three fetchers
 * share one RestTemplate. Both of those are built from the same SSL bundle named "nih", so TLS
 * settings change in one place. The container resolves bean-method parameters itself, so
 * declaration order does not matter here: nihMessageSender is declared last yet injected earlier.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.sads.types.ObjectFactory
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.boot.ssl.SslBundles
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.boot.webservices.client.HttpWebServiceMessageSenderBuilder
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender

@Configuration
class NihConfiguration {
    /**
     * Startup fails if no SSL bundle named "nih" is configured, since getBundle looks the bundle
     * up by that exact name.
     */
    @Bean
    fun nihRestTemplate(sslBundles: SslBundles): RestTemplate {
        return RestTemplateBuilder()
            .setSslBundle(sslBundles.getBundle("nih"))
            .build()
    }

    /**
     * There are three Jaxb2Marshaller beans, so parameters of that type are matched by name.
     * Renaming this method, or the client parameter named after it, leaves Spring with several
     * candidates and startup fails.
     */
    @Bean
    fun submissionAgencyDataServiceMarshaller()  = Jaxb2Marshaller().apply {
        // The context path comes from this service's generated ObjectFactory, so this marshaller
        // handles only this service's types; that is why each client gets its own.
        contextPath = JwsUtils.getPackageName(ObjectFactory::class)
    }

    @Bean
    fun submissionAgencyDataServiceHealthCheck(
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient
    ) = SubmissionAgencyDataServiceHealthCheck(
        submissionAgencyDataServiceClient
    )

    @Bean
    fun submissionAgencyDataServiceClient(
        submissionAgencyDataServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionAgencyDataServiceClient
    {
        // One Jaxb2Marshaller serves both directions because it implements both interfaces. The
        // shared sender replaces the template's default transport, so requests go out with the
        // "nih" SSL bundle.
        return SubmissionAgencyDataServiceClient().also {
            it.marshaller = submissionAgencyDataServiceMarshaller
            it.unmarshaller = submissionAgencyDataServiceMarshaller
            it.webServiceTemplate.messageSender = nihMessageSender
        }
    }

    @Bean
    fun submissionAgencyDataServiceWsdlFetcher(nihRestTemplate: RestTemplate): SubmissionAgencyDataServiceWsdlFetcher {
        return SubmissionAgencyDataServiceWsdlFetcher(nihRestTemplate)
    }

    @Bean
    fun submissionImageServiceMarshaller()  = Jaxb2Marshaller().apply {
        contextPath = JwsUtils.getPackageName(gov.nih.era.submissionimageservice.ObjectFactory::class)
    }

    @Bean
    fun submissionImageServiceHealthCheck(
        submissionImageServiceClient: SubmissionImageServiceClient
    ) = SubmissionImageServiceHealthCheck(
        submissionImageServiceClient
    )
    @Bean
    fun submissionImageServiceClient(
        submissionImageServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionImageServiceClient
    {
        return SubmissionImageServiceClient().also {
            it.marshaller = submissionImageServiceMarshaller
            it.unmarshaller = submissionImageServiceMarshaller
            it.webServiceTemplate.messageSender = nihMessageSender
        }
    }

    @Bean
    fun submissionImageServiceWsdlFetcher(nihRestTemplate: RestTemplate): SubmissionImageServiceWsdlFetcher {
        return SubmissionImageServiceWsdlFetcher(nihRestTemplate)
    }

    @Bean
    fun submissionValidationServiceMarshaller()  = Jaxb2Marshaller().apply {
        contextPath = JwsUtils.getPackageName(gov.nih.era.svs.types.ObjectFactory::class)
    }

    @Bean
    fun submissionValidationServiceHealthCheck(
        submissionValidationServiceClient: SubmissionValidationServiceClient
    ) = SubmissionValidationServiceHealthCheck(
        submissionValidationServiceClient
    )

    @Bean
    fun submissionValidationServiceClient(
        submissionValidationServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionValidationServiceClient
    {
        return SubmissionValidationServiceClient().also {
            it.marshaller = submissionValidationServiceMarshaller
            it.unmarshaller = submissionValidationServiceMarshaller
            it.webServiceTemplate.messageSender = nihMessageSender
        }
    }

    @Bean
    fun submissionValidationServiceWsdlFetcher(nihRestTemplate: RestTemplate): SubmissionValidationServiceWsdlFetcher {
        return SubmissionValidationServiceWsdlFetcher(nihRestTemplate)
    }

    /**
     * This sender is shared by all three clients, so a change to its TLS settings reaches every
     * service at once.
     */
    @Bean
    fun nihMessageSender(sslBundles: SslBundles): WebServiceMessageSender {
        return HttpWebServiceMessageSenderBuilder()
            .sslBundle(sslBundles.getBundle("nih"))
            .build()
    }
}
