/*
 * Builds the Spring beans for the Grants.gov integration. The SOAP side is assembled in three
 * steps: a JAXB marshaller, an SSL-configured message sender, and a client that takes both plus
 * its endpoint URI. The REST side repeats one pattern per endpoint: a client built from a URI
 * property and the RestClient taken from the context, then a health check wrapping that client
 * together with EnvService. In this class a default RestTemplate feeds only the WSDL fetcher.
 */
package org.pelvizo.research.grants.gg

import gov.brivonia.apply.services.applicantwebservices_v2.ObjectFactory
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.pelvizo.research.grants.ws.JwsUtils
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.client.ClientHttpRequestFactorySettings
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestClient
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

/**
 * Wires the Grants.gov SOAP client, its marshaller and SSL-aware sender, plus one REST client and
 * health check per REST endpoint. Each URI comes from a pelvizo.gg.* property, and with no default
 * given a missing property stops startup.
 */
@Configuration
open class GrantsGovConfiguration {
    /**
     * Default-constructed, so it carries none of the "gg" SSL bundle settings that the SOAP
     * message sender gets. In this class only the WSDL fetcher receives it.
     */
    @Bean
    open fun grantsGovRestTemplate(): RestTemplate {
        return RestTemplate()
    }

    @Bean
    open fun grantsGovMarshaller(): Jaxb2Marshaller {
        val marshaller = Jaxb2Marshaller()
        // Jaxb2Marshaller reads contextPath as package names. It is set from JwsUtils for the
        // ObjectFactory class, so one JAXB context covers the types in that package.
        marshaller.contextPath = JwsUtils.getPackageName(ObjectFactory::class)
        return marshaller
    }

    @Bean
    fun grantsGovMessageSender(envAwareSslBundleLookupService: EnvAwareSslBundleLookupService): WebServiceMessageSender {
        return DelayedConfigClientHttpRequestFactories.Simple
            .get {
                // The settings are passed as a lambda, so getBundle("gg") runs whenever the
                // factory invokes it rather than while this bean is created. The lookup goes
                // through EnvAwareSslBundleLookupService.
                ClientHttpRequestFactorySettings.DEFAULTS.withSslBundle(
                    envAwareSslBundleLookupService.getBundle("gg")
                )
            }.let {
                // Wraps the resulting request factory so Spring-WS sends SOAP messages through it.
                ClientHttpRequestMessageSender(it)
            }
    }

    @Bean
    open fun applicationWebServicesClient(
        @Value("\${pelvizo.gg.aws.uri}") uri: String,
        grantsGovMarshaller: Jaxb2Marshaller,
        grantsGovMessageSender: WebServiceMessageSender
    ): ApplicationWebServicesClient {
        val client = ApplicationWebServicesClient(uri)
        // One marshaller serves both directions, so outgoing requests and incoming responses share
        // the JAXB context configured above.
        client.marshaller = grantsGovMarshaller
        client.unmarshaller = grantsGovMarshaller
        // Replaces the sender on the client's template. Without this line, SOAP calls would not go
        // through the SSL-configured factory built in grantsGovMessageSender.
        client.webServiceTemplate.messageSender = grantsGovMessageSender
        return client
    }

    @Bean
    fun applicationWebServicesHealthCheck(
        applicationWebServicesClient: ApplicationWebServicesClient,
        envService: EnvService
    ): ApplicationWebServicesHealthCheck {
        return ApplicationWebServicesHealthCheck(applicationWebServicesClient, envService)
    }

    @Bean
    fun applicationWebServicesWsdlFetcher(grantsGovRestTemplate: RestTemplate): ApplicationWebServicesWsdlFetcher {
        return ApplicationWebServicesWsdlFetcher(grantsGovRestTemplate)
    }

    /**
     * Every REST client below receives this same injected RestClient. They differ only in the URI
     * property each one binds.
     */
    @Bean
    open fun opportunitySearchRestClient(
        @Value("\${pelvizo.gg.rest.opp.search.uri}") oppSearchUri: String,
        restClient: RestClient
    ): OpportunitySearchRestClient {
        return OpportunitySearchRestClientImpl(oppSearchUri, restClient)
    }

    /**
     * Each health check reuses the client bean defined just above rather than building its own, so
     * it probes the same URI that client serves.
     */
    @Bean
    fun opportunitySearchRestHealthCheck(
        opportunitySearchRestClient: OpportunitySearchRestClient,
        envService: EnvService
    ): OpportunitySearchRestHealthCheck {
        return OpportunitySearchRestHealthCheck(opportunitySearchRestClient, envService)
    }

    @Bean
    open fun opportunityDetailsRestClient(
        @Value("\${pelvizo.gg.rest.opp.details.uri}") oppDetailsUri: String,
        restClient: RestClient
    ): OpportunityDetailsRestClient {
        return OpportunityDetailsRestClientImpl(oppDetailsUri, restClient)
    }

    @Bean
    fun opportunityDetailsRestHealthCheck(
        opportunityDetailsRestClient: OpportunityDetailsRestClient,
        envService: EnvService
    ): OpportunityDetailsRestHealthCheck {
        return OpportunityDetailsRestHealthCheck(opportunityDetailsRestClient, envService)
    }

    @Bean
    open fun opportunityFilesRestClient(
        @Value("\${pelvizo.gg.rest.opp.att.dl.uri}") oppAttDlUri: String,
        restClient: RestClient
    ): OpportunityFilesRestClient {
        return OpportunityFilesRestClientImpl(oppAttDlUri, restClient)
    }

    @Bean
    open fun opportunityFilesRestHealthCheck(
        opportunityFilesRestClient: OpportunityFilesRestClient,
        envService: EnvService
    ): OpportunityFilesRestHealthCheck {
        return OpportunityFilesRestHealthCheck(opportunityFilesRestClient, envService)
    }

    @Bean
    open fun opportunityFoldersRestClient(
        @Value("\${pelvizo.gg.rest.opp.folder.dl.uri}") oppFolderDlUri: String,
        restClient: RestClient
    ): OpportunityFoldersRestClient {
        return OpportunityFoldersRestClientImpl(oppFolderDlUri, restClient)
    }

    @Bean
    open fun opportunityFoldersRestHealthCheck(
        opportunityFoldersRestClient: OpportunityFoldersRestClient,
        envService: EnvService
    ): OpportunityFoldersRestHealthCheck {
        return OpportunityFoldersRestHealthCheck(opportunityFoldersRestClient, envService)
    }

    @Bean
    open fun opportunityPackagesRestClient(
        @Value("\${pelvizo.gg.rest.opp.pkg.forms.uri}") oppPackageFormsUri: String,
        restClient: RestClient
    ): OpportunityPackagesRestClient {
        return OpportunityPackagesRestClientImpl(oppPackageFormsUri, restClient)
    }

    @Bean
    open fun opportunityPackagesRestHealthCheck(
        opportunityPackagesRestClient: OpportunityPackagesRestClient,
        envService: EnvService
    ): OpportunityPackagesRestHealthCheck {
        return OpportunityPackagesRestHealthCheck(opportunityPackagesRestClient, envService)
    }

    /**
     * Unlike the other REST clients, form search binds two properties: the search endpoint and a
     * separate forms URI base.
     */
    @Bean
    open fun formSearchRestClient(
        @Value("\${pelvizo.gg.rest.forms.search.uri}") formsSearchUri: String,
        @Value("\${pelvizo.gg.forms.uri.base}") formsUriBase: String,
        restClient: RestClient
    ): FormSearchRestClient {
        return FormSearchRestClientImpl(formsSearchUri, formsUriBase, restClient)
    }

    @Bean
    fun formSearchRestHealthCheck(formSearchRestClient: FormSearchRestClient, envService: EnvService): FormSearchRestHealthCheck {
        return FormSearchRestHealthCheck(formSearchRestClient, envService)
    }
}
