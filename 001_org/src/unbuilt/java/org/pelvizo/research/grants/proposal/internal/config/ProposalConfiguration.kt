/*
 * Registers the proposal module's Spring beans: the model assemblers, the REST controllers, the
 * services behind them and one classpath XML template. Repositories, external integration clients,
 * the auth service, the XML services and the paged resources assembler come from elsewhere in the
 * application context and are injected into the bean methods as parameters. Spring resolves each
 * parameter by type and builds beans in dependency order, whatever order the methods appear in.
 * The shared chain runs assemblers to controllers, the package service to both its controller and
 * the opportunity service, and the two package-level assemblers into the package model assembler.
 */
package org.pelvizo.research.grants.proposal.internal.config

import org.pelvizo.research.grants.ggintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.OpportunityDetailsService
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPackageModelAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPkgFormOverrideAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.PropOppPkgSubmissionAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.PropOpportunityModelAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.ProposalModelAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.RevisionTypeModelAssembler
import org.pelvizo.research.grants.proposal.internal.assembler.SubmissionTypeModelAssembler
import org.pelvizo.research.grants.proposal.internal.controller.PropOppPackageController
import org.pelvizo.research.grants.proposal.internal.controller.PropOppPkgFormOverrideController
import org.pelvizo.research.grants.proposal.internal.controller.PropOppPkgSubmissionController
import org.pelvizo.research.grants.proposal.internal.controller.PropOpportunityController
import org.pelvizo.research.grants.proposal.internal.controller.ProposalController
import org.pelvizo.research.grants.proposal.internal.controller.RevisionTypeController
import org.pelvizo.research.grants.proposal.internal.controller.SubmissionTypeController
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.model.PropOpportunityModel
import org.pelvizo.research.grants.proposal.internal.model.ProposalModel
import org.pelvizo.research.grants.proposal.internal.model.RevisionTypeModel
import org.pelvizo.research.grants.proposal.internal.model.SubmissionTypeModel
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPackageRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgFormOverrideRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmGgSubmitDetailsRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmNihSubmitDetailsRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOppPkgSubmissionRepository
import org.pelvizo.research.grants.proposal.internal.repository.PropOpportunityRepository
import org.pelvizo.research.grants.proposal.internal.repository.ProposalRepository
import org.pelvizo.research.grants.proposal.internal.repository.RevisionTypeRepository
import org.pelvizo.research.grants.proposal.internal.repository.SubmissionTypeRepository
import org.pelvizo.research.grants.proposal.internal.service.PropOppPackageService
import org.pelvizo.research.grants.proposal.internal.service.PropOppPackageServiceImpl
import org.pelvizo.research.grants.proposal.internal.service.PropOppPkgFormOverrideService
import org.pelvizo.research.grants.proposal.internal.service.PropOppPkgFormOverrideServiceImpl
import org.pelvizo.research.grants.proposal.internal.service.PropOpportunityService
import org.pelvizo.research.grants.proposal.internal.service.PropOpportunityServiceImpl
import org.pelvizo.research.grants.sys.authintegration.AuthService
import org.pelvizo.research.grants.sys.xml.SchemaFetcherService
import org.pelvizo.research.grants.sys.xml.XmlBeansService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.core.io.ClassPathResource
import org.springframework.core.io.Resource
import org.springframework.data.web.PagedResourcesAssembler
import org.springframework.hateoas.server.RepresentationModelAssembler

/**
 * Every method here takes its collaborators as parameters instead of calling sibling bean methods,
 * so wiring does not rely on configuration-class proxying to return shared instances.
 */
@Configuration
class ProposalConfiguration {
    /**
     * This bean is exposed under the generic interface type, so injection points must ask for
     * RepresentationModelAssembler with these exact type arguments; Spring matches on the full
     * generic signature.
     */
    @Bean
    fun revisionTypeModelAssembler(): RepresentationModelAssembler<RevisionType, RevisionTypeModel> {
        return RevisionTypeModelAssembler()
    }

    /**
     * The assembler parameter resolves to the bean above because no other bean here has the
     * RevisionType and RevisionTypeModel type arguments.
     */
    @Bean
    fun revisionTypeController(
        revisionTypeRepository: RevisionTypeRepository,
        revisionTypeModelAssembler: RepresentationModelAssembler<RevisionType, RevisionTypeModel>
    ): RevisionTypeController {
        return RevisionTypeController(revisionTypeRepository, revisionTypeModelAssembler)
    }

    @Bean
    fun submissionTypeModelAssembler(): RepresentationModelAssembler<SubmissionType, SubmissionTypeModel> {
        return SubmissionTypeModelAssembler()
    }

    @Bean
    fun submissionTypeController(
        submissionTypeRepository: SubmissionTypeRepository,
        submissionTypeModelAssembler: RepresentationModelAssembler<SubmissionType, SubmissionTypeModel>
    ): SubmissionTypeController {
        return SubmissionTypeController(submissionTypeRepository, submissionTypeModelAssembler)
    }

    /**
     * Like the other generic assemblers, this one is matched on its full generic signature, so
     * PropOpportunity injection points get this instance.
     */
    @Bean
    fun propOpportunityModelAssembler(): RepresentationModelAssembler<PropOpportunity, PropOpportunityModel> {
        return PropOpportunityModelAssembler()
    }

    /**
     * The controller receives both the repository and the service, and the service wraps the same
     * repository bean, so the two share one instance.
     */
    @Bean
    fun propOpportunityController(
        propOpportunityRepository: PropOpportunityRepository,
        propOpportunityService: PropOpportunityService,
        propOpportunityModelAssembler: RepresentationModelAssembler<PropOpportunity, PropOpportunityModel>
    ): PropOpportunityController {
        return PropOpportunityController(propOpportunityRepository, propOpportunityService, propOpportunityModelAssembler)
    }

    /**
     * This bean is exposed by its concrete class; it is one singleton shared by the submission
     * controller and the package model assembler.
     */
    @Bean
    fun propOppPkgSubmissionAssembler(): PropOppPkgSubmissionAssembler {
        return PropOppPkgSubmissionAssembler()
    }

    /**
     * The parameter name in the submission controller matches this method name, which lets Spring
     * pick this Resource by name if more than one Resource bean exists.
     */
    @Bean
    fun grantApplicationTemplate(): Resource {
        // The path is resolved from the classpath root; creating a ClassPathResource does not
        // check that the file exists, so a missing template only fails when the controller opens
        // its stream.
        return ClassPathResource("org/pelvizo/research/grants/proposal/internal/controller/grant-application-template.xml")
    }

    /**
     * This controller has the widest set of dependencies in the file: the auth service, three
     * proposal repositories, two submit-details repositories, clients for two outside submission
     * systems, the assembler and the XML template.
     */
    @Bean
    fun propOppPkgSubmissionController(
        authService: AuthService,
        proposalRepository: ProposalRepository,
        propOppPkgSubmissionRepository: PropOppPkgSubmissionRepository,
        propOppPackageRepository: PropOppPackageRepository,
        propOppPkgSubmissionAssembler: PropOppPkgSubmissionAssembler,
        applicationWebServicesClient: ApplicationWebServicesClient,
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
        propOppPkgSubmNihSubmitDetailsRepository: PropOppPkgSubmNihSubmitDetailsRepository,
        propOppPkgSubmGgSubmitDetailsRepository: PropOppPkgSubmGgSubmitDetailsRepository,
        grantApplicationTemplate: Resource,
    ): PropOppPkgSubmissionController {
        // All arguments are named, so two parameters of the same type cannot be swapped silently
        // if the constructor's parameter order changes.
        return PropOppPkgSubmissionController(
            authService = authService,
            proposalRepository = proposalRepository,
            propOppPkgSubmissionRepository = propOppPkgSubmissionRepository,
            propOppPackageRepository = propOppPackageRepository,
            propOppPkgSubmissionAssembler = propOppPkgSubmissionAssembler,
            applicationWebServicesClient = applicationWebServicesClient,
            submissionAgencyDataServiceClient = submissionAgencyDataServiceClient,
            propOppPkgSubmNihSubmitDetailsRepository = propOppPkgSubmNihSubmitDetailsRepository,
            propOppPkgSubmGgSubmitDetailsRepository = propOppPkgSubmGgSubmitDetailsRepository,
            grantApplicationTemplate = grantApplicationTemplate,
        )
    }

    @Bean
    fun propOppPkgFormOverrideAssembler(): PropOppPkgFormOverrideAssembler {
        return PropOppPkgFormOverrideAssembler()
    }

    /**
     * The form-override repository parameter is simply named repository; Spring still injects it
     * by type because only one bean of that type exists.
     */
    @Bean
    fun propOppPkgFormOverrideController(
        service: PropOppPkgFormOverrideService,
        repository: PropOppPkgFormOverrideRepository,
        propOppPackageRepository: PropOppPackageRepository,
        propOppPkgFormOverrideAssembler: PropOppPkgFormOverrideAssembler,
        xmlBeansService: XmlBeansService,
    ): PropOppPkgFormOverrideController {
        // Named arguments bind each dependency to its constructor parameter independent of the
        // order they are listed here.
        return PropOppPkgFormOverrideController(
            service = service,
            propOppPkgFormOverrideRepository = repository,
            propOppPkgFormOverrideAssembler = propOppPkgFormOverrideAssembler
        )
    }

    /**
     * Both parameters resolve to the same singleton assemblers handed to the form-override and
     * submission controllers, so package models embed child models built by identical instances.
     */
    @Bean
    fun propOppPackageModelAssembler(
        propOppPkgFormOverrideAssembler: PropOppPkgFormOverrideAssembler,
        propOppPkgSubmissionAssembler: PropOppPkgSubmissionAssembler
    ): PropOppPackageModelAssembler {
        return PropOppPackageModelAssembler(propOppPkgFormOverrideAssembler, propOppPkgSubmissionAssembler)
    }

    /**
     * The package service parameter resolves to the PropOppPackageServiceImpl built by
     * propOppPackageService below.
     */
    @Bean
    fun propOppPackageController(
        propOppPackageRepository: PropOppPackageRepository,
        propOppPackageModelAssembler: PropOppPackageModelAssembler,
        propOppPackageService: PropOppPackageService
    ): PropOppPackageController {
        return PropOppPackageController(
            propOppPackageRepository = propOppPackageRepository,
            propOppPackageModelAssembler = propOppPackageModelAssembler,
            propOppPackageService = propOppPackageService
        )
    }

    /**
     * This generic assembler serves ProposalController, which uses it alongside the paged
     * assembler for collection responses.
     */
    @Bean
    fun proposalModelAssembler(): RepresentationModelAssembler<Proposal, ProposalModel> {
        return ProposalModelAssembler()
    }

    /**
     * No method in this class defines the PagedResourcesAssembler; it is injected from the Spring
     * Data web support in the context, typed to Proposal.
     */
    @Bean
    fun proposalController(
        proposalRepository: ProposalRepository,
        proposalModelAssembler: RepresentationModelAssembler<Proposal, ProposalModel>,
        pagedResourcesAssembler: PagedResourcesAssembler<Proposal>
    ): ProposalController {
        return ProposalController(proposalRepository, proposalModelAssembler, pagedResourcesAssembler)
    }

    /**
     * This bean is declared as the interface type, so callers see PropOppPackageService; it is
     * injected into both the package controller and the opportunity service.
     */
    @Bean
    fun propOppPackageService(
        propOppPackageRepository: PropOppPackageRepository,
        formSearchRestClient: FormSearchRestClient,
        submissionTypeRepository: SubmissionTypeRepository,
        revisionTypeRepository: RevisionTypeRepository,
        schemaFetcherService: SchemaFetcherService,
    ): PropOppPackageService {
        // The named arguments are listed in a different order than the method parameters, which is
        // allowed and does not change what each receives.
        return PropOppPackageServiceImpl(
            propOppPackageRepository = propOppPackageRepository,
            submissionTypeRepository = submissionTypeRepository,
            revisionTypeRepository = revisionTypeRepository,
            formSearchRestClient = formSearchRestClient,
            schemaFetcherService = schemaFetcherService
        )
    }

    /**
     * This bean depends on propOppPackageService, so Spring creates the package service first.
     */
    @Bean
    fun propOpportunityService(
        propOpportunityRepository: PropOpportunityRepository,
        opportunityDetailsService: OpportunityDetailsService,
        opportunityPackageDetailsservice: OpportunityPackageDetailsService,
        propOppPackageService: PropOppPackageService
    ): PropOpportunityService {
        // The last argument is positional after named ones, which Kotlin accepts only while every
        // named argument before it sits in its own declared position; reordering those named
        // arguments would stop this from compiling.
        return PropOpportunityServiceImpl(
            propOpportunityRepository = propOpportunityRepository,
            opportunityDetailsService = opportunityDetailsService,
            opportunityPackageDetailsService = opportunityPackageDetailsservice,
            propOppPackageService
        )
    }

    /**
     * Exposed as the interface so the form-override controller depends only on
     * PropOppPkgFormOverrideService.
     */
    @Bean
    fun propOppPkgFormOverrideService(
        propOppPkgFormOverrideRepository: PropOppPkgFormOverrideRepository,
        propOppPackageRepository: PropOppPackageRepository,
        xmlBeansService: XmlBeansService
    ): PropOppPkgFormOverrideService {
        // The package repository passed here is the same singleton injected into the package
        // controller and service.
        return PropOppPkgFormOverrideServiceImpl(
            propOppPkgFormOverrideRepository = propOppPkgFormOverrideRepository,
            propOppPackageRepository = propOppPackageRepository,
            xmlBeansService = xmlBeansService
        )
    }
}
