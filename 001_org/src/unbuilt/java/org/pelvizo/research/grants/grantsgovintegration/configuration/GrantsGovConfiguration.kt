/*
 * Declares the Spring beans for the grants integration: one SOAP client, six REST clients, a
 * health check for each of the seven, and a WSDL fetcher. The SOAP client is assembled from a JAXB
 * marshaller used in both directions and a message sender whose HTTP settings carry the SSL bundle
 * found under "gg". Each REST client takes one or two URI properties and the shared
 * RestClient.Builder. Spring creates the beans in the order their parameters require, so nothing
 * here calls another method directly.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import gov.brivonia.apply.services.applicantwebservices_v2.ObjectFactory

import org.pelvizo.research.grants.grantsgovintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.grantsgovintegration.FormSearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityFilesRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.grantsgovintegration.clients.ApplicationWebServicesClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.FormSearchRestClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.OpportunityDetailsRestClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.OpportunityFilesRestClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.OpportunityFoldersRestClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.OpportunityPackagesRestClientImpl
import org.pelvizo.research.grants.grantsgovintegration.clients.OpportunitySearchRestClientImpl
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.reflect.ReflectUtils
import org.pelvizo.research.grants.sys.ssl.EnvAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.web.client.DelayedConfigClientHttpRequestFactories
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.oxm.jaxb.Jaxb2Marshaller
import org.springframework.web.client.RestClient
import org.springframework.web.client.RestTemplate
import org.springframework.ws.transport.WebServiceMessageSender
import org.springframework.ws.transport.http.ClientHttpRequestMessageSender

@Configuration
class GrantsGovConfiguration {
    /**
     * A default RestTemplate with no SSL bundle. In this class only the WSDL fetcher takes it,
     * matched by the parameter name grantsGovRestTemplate.
     */
    @Bean
    fun grantsGovRestTemplate(): RestTemplate =
        RestTemplate()

    /**
     * One marshaller serves as both marshaller and unmarshaller for the SOAP client, so requests
     * and responses share one JAXB context.
     */
    @Bean
    fun grantsGovMarshaller(): Jaxb2Marshaller =
        Jaxb2Marshaller().apply {
            // The context path is taken from the ObjectFactory class through ReflectUtils rather
            // than from a string literal. A path with no JAXB classes fails when the context is
            // created.
            contextPath = ReflectUtils.getPackageName(ObjectFactory::class)
        }

    /**
     * Builds the SOAP transport: a ClientHttpRequestMessageSender over a request factory from
     * DelayedConfigClientHttpRequestFactories.Simple, configured by the lambda below.
     */
    @Bean
    fun grantsGovMessageSender(
        envAwareSslBundleLookupService: EnvAwareSslBundleLookupService
    ): WebServiceMessageSender =
        ClientHttpRequestMessageSender(
            DelayedConfigClientHttpRequestFactories.Simple.get {
                // Starts from the Spring Boot defaults and adds only the "gg" SSL bundle. The
                // lookup runs when get invokes this lambda, not necessarily while this method
                // runs.
                ClientHttpRequestFactorySettings.defaults()
                    .withSslBundle(envAwareSslBundleLookupService.getBundle("gg"))
            }
        )

    /**
     * The SOAP client for applicant web services. The endpoint comes from pelvizo.gg.aws.uri, and
     * startup fails if that property is missing.
     */
    @Bean
    fun applicationWebServicesClient(
        @Value("\${pelvizo.gg.aws.uri}")
        uri: String,
        grantsGovMarshaller: Jaxb2Marshaller,
        grantsGovMessageSender: WebServiceMessageSender,
    ): ApplicationWebServicesClient =
        ApplicationWebServicesClientImpl(uri).apply {
            // Every type sent or received must be covered by the marshaller's context path,
            // because the same bean handles both directions.
            marshaller = grantsGovMarshaller
            unmarshaller = grantsGovMarshaller
            // Replaces the template's default sender. Without this line, SOAP calls would not use
            // the "gg" SSL settings.
            webServiceTemplate.messageSender = grantsGovMessageSender
        }

    /**
     * Wraps the SOAP client bean together with EnvService.
     */
    @Bean
    fun applicationWebServicesHealthCheck(
        applicationWebServicesClient: ApplicationWebServicesClient,
        envService: EnvService
    ): ApplicationWebServicesHealthCheck =
        ApplicationWebServicesHealthCheck(applicationWebServicesClient, envService)

    /**
     * The WSDL GET goes through the plain RestTemplate, not through the SSL-configured message
     * sender.
     */
    @Bean
    fun applicationWebServicesWsdlFetcher(
        grantsGovRestTemplate: RestTemplate,
    ): ApplicationWebServicesWsdlFetcher =
        ApplicationWebServicesWsdlFetcher(grantsGovRestTemplate)

    /**
     * The REST clients share the injected RestClient.Builder. Each one takes its base URI from its
     * own pelvizo.gg.rest.* property.
     */
    @Bean
    fun opportunitySearchRestClient(
        @Value("\${pelvizo.gg.rest.opp.search.uri}")
        oppSearchUri: String,
        restClientBuilder: RestClient.Builder
    ): OpportunitySearchRestClient =
        OpportunitySearchRestClientImpl(oppSearchUri, restClientBuilder)

    @Bean
    fun opportunitySearchRestHealthCheck(
        opportunitySearchRestClient: OpportunitySearchRestClient,
        envService: EnvService
    ): OpportunitySearchRestHealthCheck =
        OpportunitySearchRestHealthCheck(opportunitySearchRestClient, envService)

    /**
     * Reads pelvizo.gg.rest.opp.details.uri. No placeholder here has a default, so any missing
     * property stops the context from starting.
     */
    @Bean
    fun opportunityDetailsRestClient(
        @Value("\${pelvizo.gg.rest.opp.details.uri}")
        oppDetailsUri: String,
        restClientBuilder: RestClient.Builder
    ): OpportunityDetailsRestClient =
        OpportunityDetailsRestClientImpl(oppDetailsUri, restClientBuilder)

    /**
     * Receives the details client bean, whose parameter name matches the bean method above.
     */
    @Bean
    fun opportunityDetailsRestHealthCheck(
        opportunityDetailsRestClient: OpportunityDetailsRestClient,
        envService: EnvService
    ): OpportunityDetailsRestHealthCheck =
        OpportunityDetailsRestHealthCheck(opportunityDetailsRestClient, envService)

    /**
     * The files client takes the attachment download URI, pelvizo.gg.rest.opp.att.dl.uri.
     */
    @Bean
    fun opportunityFilesRestClient(
        @Value("\${pelvizo.gg.rest.opp.att.dl.uri}")
        oppAttDlUri: String,
        restClientBuilder: RestClient.Builder
    ): OpportunityFilesRestClient =
        OpportunityFilesRestClientImpl(oppAttDlUri, restClientBuilder)

    /**
     * Built the same way, from the files client bean and EnvService.
     */
    @Bean
    fun opportunityFilesRestHealthCheck(
        opportunityFilesRestClient: OpportunityFilesRestClient,
        envService: EnvService
    ): OpportunityFilesRestHealthCheck =
        OpportunityFilesRestHealthCheck(opportunityFilesRestClient, envService)

    /**
     * The folders client takes the folder download URI, pelvizo.gg.rest.opp.folder.dl.uri.
     */
    @Bean
    fun opportunityFoldersRestClient(
        @Value("\${pelvizo.gg.rest.opp.folder.dl.uri}")
        oppFolderDlUri: String,
        restClientBuilder: RestClient.Builder
    ): OpportunityFoldersRestClient =
        OpportunityFoldersRestClientImpl(oppFolderDlUri, restClientBuilder)

    /**
     * This class adds nothing to its base class, so its behavior is whatever
     * AbstractExternalServiceHealthCheck does.
     */
    @Bean
    fun opportunityFoldersRestHealthCheck(
        opportunityFoldersRestClient: OpportunityFoldersRestClient,
        envService: EnvService
    ): OpportunityFoldersRestHealthCheck =
        OpportunityFoldersRestHealthCheck(opportunityFoldersRestClient, envService)

    /**
     * The packages client takes the package forms URI, pelvizo.gg.rest.opp.pkg.forms.uri.
     */
    @Bean
    fun opportunityPackagesRestClient(
        @Value("\${pelvizo.gg.rest.opp.pkg.forms.uri}")
        oppPackageFormsUri: String,
        restClientBuilder: RestClient.Builder
    ): OpportunityPackagesRestClient =
        OpportunityPackagesRestClientImpl(oppPackageFormsUri, restClientBuilder)

    /**
     * Paired with the packages client bean declared just above.
     */
    @Bean
    fun opportunityPackagesRestHealthCheck(
        opportunityPackagesRestClient: OpportunityPackagesRestClient,
        envService: EnvService
    ): OpportunityPackagesRestHealthCheck =
        OpportunityPackagesRestHealthCheck(opportunityPackagesRestClient, envService)

    /**
     * Form search needs two properties: the search endpoint and pelvizo.gg.forms.uri.base. Both must
     * be set or the context will not start.
     */
    @Bean
    fun formSearchRestClient(
        @Value("\${pelvizo.gg.rest.forms.search.uri}")
        formsSearchUri: String,
        @Value("\${pelvizo.gg.forms.uri.base}")
        formsUriBase: String,
        restClientBuilder: RestClient.Builder
    ): FormSearchRestClient =
        FormSearchRestClientImpl(formsSearchUri, formsUriBase, restClientBuilder)

    /**
     * Wraps the form search client, which holds both form URIs.
     */
    @Bean
    fun formSearchRestHealthCheck(
        formSearchRestClient: FormSearchRestClient,
        envService: EnvService
    ): FormSearchRestHealthCheck =
        FormSearchRestHealthCheck(formSearchRestClient, envService)
}
