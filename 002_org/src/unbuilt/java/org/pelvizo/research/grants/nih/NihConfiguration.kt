/*
 * Builds the Spring beans for the NIH submission services. Each of the three SOAP clients gets its
 * own JAXB marshaller, a health check and a WSDL fetcher. Each client takes its endpoint from a
 * pelvizo.nih property. SOAP calls go through nihMessageSender, and WSDL fetches go through
 * nihRestTemplate. Both of these use the SSL bundle looked up under "nih", so every outbound NIH
 * call uses that bundle.
 */
package org.pelvizo.research.grants.nih

import gov.nih.era.sads.types.ObjectFactory
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.client.ClientHttpRequestFactorySettings
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

@Configuration
class NihConfiguration {

    /**
     * This REST template is used only by the three WSDL fetchers declared below.
     */
    @Bean
    fun nihRestTemplate(
        envAwareSslBundleLookupService: EnvAwareSslBundleLookupService
    ): RestTemplate = RestTemplateBuilder()
        .requestFactory {
            // The bundle lookup sits inside the lambda, so it runs whenever the factory calls the
            // lambda, not when this bean method runs.
            DelayedConfigClientHttpRequestFactories.Simple.get {
                ClientHttpRequestFactorySettings.DEFAULTS
                    .withSslBundle(
                        envAwareSslBundleLookupService.getBundle("nih")
                    )
            }
        }
        .detectRequestFactory(false)
        .build()

    @Bean
    fun submissionAgencyDataServiceMarshaller(): Jaxb2Marshaller = Jaxb2Marshaller().also {
        // The marshaller binds the types of the package that JwsUtils derives from this
        // ObjectFactory, so it can read and write only that service's messages.
        it.contextPath = JwsUtils.getPackageName(ObjectFactory::class)
    }

    /**
     * The health check gets the same client bean that is configured below.
     */
    @Bean
    fun submissionAgencyDataServiceHealthCheck(
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
        envService: EnvService
    ) = SubmissionAgencyDataServiceHealthCheck(submissionAgencyDataServiceClient, envService)

    @Bean
    fun submissionAgencyDataServiceClient(
        @Value("\${pelvizo.nih.sads.uri}")
        uri: String,
        submissionAgencyDataServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ) = SubmissionAgencyDataServiceClient(uri).also {
        // One marshaller serves both directions, so requests and replies use the same JAXB
        // binding.
        it.setMarshaller(submissionAgencyDataServiceMarshaller)
        it.setUnmarshaller(submissionAgencyDataServiceMarshaller)
        // Replaces the template's message sender so that SOAP traffic goes through the NIH SSL
        // settings instead of the template's own sender.
        it.webServiceTemplate.setMessageSender(nihMessageSender)
    }

    /**
     * The fetcher uses the REST template, not the SOAP message sender, although both are built
     * with the same "nih" bundle.
     */
    @Bean
    fun submissionAgencyDataServiceWsdlFetcher(
        nihRestTemplate: RestTemplate
    ) = SubmissionAgencyDataServiceWsdlFetcher(nihRestTemplate)

    @Bean
    fun submissionImageServiceMarshaller(): Jaxb2Marshaller = Jaxb2Marshaller().also {
        // The fully qualified ObjectFactory name is needed because the imported ObjectFactory
        // belongs to the agency data service types.
        it.contextPath = JwsUtils.getPackageName(gov.nih.era.submissionimageservice.ObjectFactory::class)
    }

    @Bean
    fun submissionImageServiceHealthCheck(
        submissionImageServiceClient: SubmissionImageServiceClient,
        envService: EnvService
    ) = SubmissionImageServiceHealthCheck(submissionImageServiceClient, envService)

    /**
     * Wired the same way as the agency data client, with its own property key and marshaller.
     */
    @Bean
    fun submissionImageServiceClient(
        @Value("\${pelvizo.nih.sil.uri}")
        uri: String,
        submissionImageServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ) = SubmissionImageServiceClient(uri).also {
        it.setMarshaller(submissionImageServiceMarshaller)
        it.setUnmarshaller(submissionImageServiceMarshaller)
        it.webServiceTemplate.setMessageSender(nihMessageSender)
    }

    @Bean
    fun submissionImageServiceWsdlFetcher(
        nihRestTemplate: RestTemplate
    ) = SubmissionImageServiceWsdlFetcher(nihRestTemplate)

    @Bean
    fun submissionValidationServiceMarshaller(): Jaxb2Marshaller = Jaxb2Marshaller().also {
        // A third JAXB binding, this time for the validation service types.
        it.contextPath = JwsUtils.getPackageName(gov.nih.era.svs.types.ObjectFactory::class)
    }

    @Bean
    fun submissionValidationServiceHealthCheck(
        submissionValidationServiceClient: SubmissionValidationServiceClient,
        envService: EnvService
    ) = SubmissionValidationServiceHealthCheck(submissionValidationServiceClient, envService)

    /**
     * Wired the same way as the other two clients, with its own property key and marshaller.
     */
    @Bean
    fun submissionValidationServiceClient(
        @Value("\${pelvizo.nih.svs.uri}")
        uri: String,
        submissionValidationServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ) = SubmissionValidationServiceClient(uri).also {
        it.setMarshaller(submissionValidationServiceMarshaller)
        it.setUnmarshaller(submissionValidationServiceMarshaller)
        it.webServiceTemplate.setMessageSender(nihMessageSender)
    }

    @Bean
    fun submissionValidationServiceWsdlFetcher(
        nihRestTemplate: RestTemplate
    ) = SubmissionValidationServiceWsdlFetcher(nihRestTemplate)

    /**
     * Builds a separate request factory with the same settings as nihRestTemplate, so the SOAP and
     * REST paths share the configuration but not the factory instance.
     */
    @Bean
    fun nihMessageSender(envAwareSslBundleLookupService: EnvAwareSslBundleLookupService): WebServiceMessageSender = ClientHttpRequestMessageSender(
        DelayedConfigClientHttpRequestFactories.Simple.get {
            ClientHttpRequestFactorySettings.DEFAULTS
                .withSslBundle(
                    envAwareSslBundleLookupService.getBundle("nih")
                )
        }
    )
}
