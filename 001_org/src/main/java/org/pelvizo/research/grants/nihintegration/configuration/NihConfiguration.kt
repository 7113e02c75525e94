/*
 * Builds Spring beans for three SOAP clients and one RestTemplate, and every HTTP path they use
 * runs through a request factory that is given the same "nih" SSL bundle. Each client gets its own
 * JAXB marshaller, limited to one generated package, and all three share the single
 * nihMessageSender bean for transport. Endpoint URIs come from pelvizo.nih.* properties, and the
 * annotation defaults apply when a property is unset. Spring fills the bean-method parameters by
 * type, or by name where several beans share a type.
 */
package org.pelvizo.research.grants.nihintegration.configuration

import java.util.function.Supplier
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.nihintegration.SubmissionImageServiceClient
import org.pelvizo.research.grants.nihintegration.SubmissionValidationServiceClient
import org.pelvizo.research.grants.nihintegration.restclients.SubmissionAgencyDataServiceClientImpl
import org.pelvizo.research.grants.nihintegration.restclients.SubmissionImageServiceClientImpl
import org.pelvizo.research.grants.nihintegration.restclients.SubmissionValidationServiceClientImpl
import org.pelvizo.research.grants.sys.reflect.ReflectUtils
import org.pelvizo.research.grants.sys.ssl.TenancyAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

/**
 * Wires the three service clients and their marshallers, all sharing the tenant's "nih" SSL bundle
 * for transport; their health checks are components of nihintegration.internal.health.
 */
@Configuration
class NihConfiguration {
    
    /**
     * Plain-HTTP counterpart to nihMessageSender, built from the same SSL settings.
     */
    @Bean
    fun nihRestTemplate(tenancyAwareSslBundleLookupService: TenancyAwareSslBundleLookupService): RestTemplate {
        // Detection is switched off, so the builder never swaps in a factory detected on the
        // classpath in place of the supplied one.
        val template = RestTemplateBuilder()
            .requestFactory(Supplier {
                // The settings are passed as a lambda, not as a value, so getBundle("nih") runs
                // when that factory invokes it rather than while this bean is being created.
                DelayedConfigClientHttpRequestFactories.Simple.get {
                    ClientHttpRequestFactorySettings.defaults()
                        .withSslBundle(tenancyAwareSslBundleLookupService.getBundle("nih"))
                }
            })
            .detectRequestFactory(false)
            .build()
        
        return template
    }

    
    // SADS ----------------------------------------------------------------------------------------
    @Bean
    fun submissionAgencyDataServiceMarshaller(): Jaxb2Marshaller {
        val marshaller = Jaxb2Marshaller()
        // The JAXB context covers the package that holds the generated ObjectFactory, so this
        // marshaller handles only that service's types.
        marshaller.contextPath = ReflectUtils.getPackageName(gov.nih.era.sads.types.ObjectFactory::class)
        return marshaller
    }

    /**
     * Three Jaxb2Marshaller beans exist, so Spring chooses one by matching this parameter name to
     * the marshaller's bean method name. Renaming either side leaves the injection ambiguous or
     * pointing at the wrong marshaller.
     */
    @Bean
    fun submissionAgencyDataServiceClient(
        @Value("\${pelvizo.nih.sads.uri:https://services.external.uat.era.nih.gov/eraexchange/services/SubmissionAgencyDataService}") uri: String,
        submissionAgencyDataServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionAgencyDataServiceClient {
        val client = SubmissionAgencyDataServiceClientImpl(uri)
        // The same instance marshals requests and unmarshals responses, so both message types must
        // fall within its one context path.
        client.marshaller = submissionAgencyDataServiceMarshaller
        client.unmarshaller = submissionAgencyDataServiceMarshaller
        // Replaces the template's message sender, so SOAP calls go out over the shared
        // SSL-configured factory.
        client.webServiceTemplate.setMessageSender(nihMessageSender)
        return client
    }
    
    
    // SIL -----------------------------------------------------------------------------------------
    @Bean
    fun submissionImageServiceMarshaller(): Jaxb2Marshaller {
        val marshaller = Jaxb2Marshaller()
        marshaller.contextPath = ReflectUtils.getPackageName(gov.nih.era.submissionimageservice.ObjectFactory::class)
        return marshaller
    }

    /**
     * Wired the same way as the agency data client, but with the image-service marshaller chosen
     * by parameter name.
     */
    @Bean
    fun submissionImageServiceClient(
        @Value("\${pelvizo.nih.sil.uri:https://services.external.uat.era.nih.gov/sil/services/V2/SubmissionImageService}") uri: String,
        submissionImageServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionImageServiceClient {
        val client = SubmissionImageServiceClientImpl(uri)
        client.marshaller = submissionImageServiceMarshaller
        client.unmarshaller = submissionImageServiceMarshaller
        client.webServiceTemplate.setMessageSender(nihMessageSender)
        return client
    }
    
    
    // SVS -----------------------------------------------------------------------------------------
    @Bean
    fun submissionValidationServiceMarshaller(): Jaxb2Marshaller {
        val marshaller = Jaxb2Marshaller()
        marshaller.contextPath = ReflectUtils.getPackageName(gov.nih.era.svs.types.ObjectFactory::class)
        return marshaller
    }

    /**
     * Wired the same way as the agency data client, but with the validation-service marshaller
     * chosen by parameter name.
     */
    @Bean
    fun submissionValidationServiceClient(
        @Value("\${pelvizo.nih.svs.uri:https://services.external.uat.era.nih.gov/svs/services/SubmissionValidationService}") uri: String,
        submissionValidationServiceMarshaller: Jaxb2Marshaller,
        nihMessageSender: WebServiceMessageSender
    ): SubmissionValidationServiceClient {
        val client = SubmissionValidationServiceClientImpl(uri)
        client.marshaller = submissionValidationServiceMarshaller
        client.unmarshaller = submissionValidationServiceMarshaller
        client.webServiceTemplate.setMessageSender(nihMessageSender)
        return client
    }
    
    
    // other -----------------------------------------------------------------------------------------
    @Bean
    fun nihMessageSender(tenancyAwareSslBundleLookupService: TenancyAwareSslBundleLookupService): WebServiceMessageSender {
         // This builds a factory separate from the one behind nihRestTemplate. Both use identical
         // settings, so a change to one lambda has to be repeated in the other to keep SOAP and
         // REST traffic on the same bundle.
         return ClientHttpRequestMessageSender(
            DelayedConfigClientHttpRequestFactories.Simple.get {
                ClientHttpRequestFactorySettings.defaults()
                    .withSslBundle(tenancyAwareSslBundleLookupService.getBundle("nih"))
            }
        )
    }
}
