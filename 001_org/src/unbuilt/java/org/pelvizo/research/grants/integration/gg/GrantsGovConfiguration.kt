/*
 * Builds the Spring beans that connect to Grants.gov: one SOAP client for the applicant web
 * services, a WSDL fetcher, and six REST clients for opportunity search, details, files, folders,
 * packages and form search. SOAP traffic goes through a shared JAXB marshaller and a message
 * sender that uses the "gg" SSL bundle. Every REST client receives its endpoint string plus one
 * RestClient bean defined elsewhere. Each client bean is then passed, together with EnvService, to
 * a matching health check bean, so a client must be built before its check can be.
 */
package org.pelvizo.research.grants.integration.gg

import gov.brivonia.apply.services.applicantwebservices_v2.ObjectFactory
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.pelvizo.research.grants.sys.ws.JwsUtils
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestClient
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

/**
 * Wires the Grants.gov clients and their health checks; each REST client reads its endpoint from a
 * pelvizo.gg property, and a missing property stops startup.
 */
@Configuration
class GrantsGovConfiguration {
    /**
     * A plain RestTemplate with default settings; its only consumer here is the WSDL fetcher
     * below, and it does not carry the "gg" SSL bundle used by the SOAP message sender.
     */
    @Bean
    fun grantsGovRestTemplate() = RestTemplate()

    @Bean
    fun grantsGovMarshaller() = Jaxb2Marshaller().apply {
        // The JAXB context path is derived by JwsUtils from the generated ObjectFactory class
        // rather than written as a literal, so it follows that class if its package moves.
        contextPath = JwsUtils.getPackageName(ObjectFactory::class)
    }

    @Bean
    fun grantsGovMessageSender(envAwareSslBundleLookupService: EnvAwareSslBundleLookupService): WebServiceMessageSender =
        ClientHttpRequestMessageSender(
            DelayedConfigClientHttpRequestFactories.Simple.get {
                ClientHttpRequestFactorySettings.defaults()
                    .withSslBundle(envAwareSslBundleLookupService.getBundle("gg"))
            }
        )

    @Bean
    fun applicationWebServicesClient(
        @Value("\${pelvizo.gg.aws.uri}") uri: String,
        grantsGovMarshaller: Jaxb2Marshaller,
        grantsGovMessageSender: WebServiceMessageSender,
    ) = ApplicationWebServicesClient(uri).apply {
        // The same marshaller serves both directions, so request and response types must both sit
        // in its context path.
        marshaller = grantsGovMarshaller
        unmarshaller = grantsGovMarshaller
        // Replaces the template's default sender so SOAP calls go through the SSL-configured
        // request factory above.
        webServiceTemplate.setMessageSender(grantsGovMessageSender)
    }

    /**
     * Health checks receive the client bean itself, not its URI, so they probe through the same
     * configured client.
     */
    @Bean
    fun applicationWebServicesHealthCheck(applicationWebServicesClient: ApplicationWebServicesClient, envService: EnvService) =
        ApplicationWebServicesHealthCheck(applicationWebServicesClient, envService)

    @Bean
    fun applicationWebServicesWsdlFetcher(grantsGovRestTemplate: RestTemplate) =
        ApplicationWebServicesWsdlFetcher(grantsGovRestTemplate)

    /**
     * All REST clients share the single injected RestClient; only the endpoint string differs
     * between them.
     */
    @Bean
    fun opportunitySearchRestClient(
        @Value("\${pelvizo.gg.rest.opp.search.uri}") oppSearchUri: String,
        restClient: RestClient,
    ): OpportunitySearchRestClient = OpportunitySearchRestClientImpl(oppSearchUri, restClient)

    @Bean
    fun opportunitySearchRestHealthCheck(opportunitySearchRestClient: OpportunitySearchRestClient, envService: EnvService) =
        OpportunitySearchRestHealthCheck(opportunitySearchRestClient, envService)

    @Bean
    fun opportunityDetailsRestClient(
        @Value("\${pelvizo.gg.rest.opp.details.uri}") oppDetailsUri: String,
        restClient: RestClient,
    ): OpportunityDetailsRestClient = OpportunityDetailsRestClientImpl(oppDetailsUri, restClient)

    @Bean
    fun opportunityDetailsRestHealthCheck(opportunityDetailsRestClient: OpportunityDetailsRestClient, envService: EnvService) =
        OpportunityDetailsRestHealthCheck(opportunityDetailsRestClient, envService)

    @Bean
    fun opportunityFilesRestClient(
        @Value("\${pelvizo.gg.rest.opp.att.dl.uri}") oppAttDlUri: String,
        restClient: RestClient,
    ): OpportunityFilesRestClient = OpportunityFilesRestClientImpl(oppAttDlUri, restClient)

    @Bean
    fun opportunityFilesRestHealthCheck(opportunityFilesRestClient: OpportunityFilesRestClient, envService: EnvService) =
        OpportunityFilesRestHealthCheck(opportunityFilesRestClient, envService)

    @Bean
    fun opportunityFoldersRestClient(
        @Value("\${pelvizo.gg.rest.opp.folder.dl.uri}") oppFolderDlUri: String,
        restClient: RestClient,
    ): OpportunityFoldersRestClient = OpportunityFoldersRestClientImpl(oppFolderDlUri, restClient)

    @Bean
    fun opportunityFoldersRestHealthCheck(opportunityFoldersRestClient: OpportunityFoldersRestClient, envService: EnvService) =
        OpportunityFoldersRestHealthCheck(opportunityFoldersRestClient, envService)

    @Bean
    fun opportunityPackagesRestClient(
        @Value("\${pelvizo.gg.rest.opp.pkg.forms.uri}") oppPackageFormsUri: String,
        restClient: RestClient,
    ): OpportunityPackagesRestClient = OpportunityPackagesRestClientImpl(oppPackageFormsUri, restClient)

    @Bean
    fun opportunityPackagesRestHealthCheck(opportunityPackagesRestClient: OpportunityPackagesRestClient, envService: EnvService) =
        OpportunityPackagesRestHealthCheck(opportunityPackagesRestClient, envService)

    /**
     * Unlike the other REST clients, form search takes two properties: the search endpoint and a
     * base URI for forms.
     */
    @Bean
    fun formSearchRestClient(
        @Value("\${pelvizo.gg.rest.forms.search.uri}") formsSearchUri: String,
        @Value("\${pelvizo.gg.forms.uri.base}") formsUriBase: String,
        restClient: RestClient,
    ): FormSearchRestClient = FormSearchRestClientImpl(formsSearchUri, formsUriBase, restClient)

    @Bean
    fun formSearchRestHealthCheck(formSearchRestClient: FormSearchRestClient, envService: EnvService) =
        FormSearchRestHealthCheck(formSearchRestClient, envService)

}
