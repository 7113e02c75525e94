/*
 * Wires the grant opportunity pipeline into the Spring context by building a tree of Mapper beans
 * that turn Gg-prefixed source models into the application's own opportunity models, plus two
 * services built on top of them. Leaf mappers are created with no dependencies. Mid-level mappers
 * receive the SafeConversionService, and composite mappers also receive the smaller mappers they
 * are given as constructor arguments, ending in the opportunity details mapper. Spring resolves
 * each parameter by its full generic Mapper type and builds every dependency before the bean that
 * needs it, so the graph must stay free of cycles. OpportunityDetailsServiceImpl pairs the details
 * REST client with the top mapper, while the package service takes its clients and the conversion
 * service directly.
 */
package org.pelvizo.research.grants.opportunity.configuration

import org.pelvizo.research.grants.grantsgovintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.grantsgovintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.grantsgovintegration.models.GgAgencyDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgApplicantType
import org.pelvizo.research.grants.grantsgovintegration.models.GgForecast
import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingActivityCategory
import org.pelvizo.research.grants.grantsgovintegration.models.GgFundingInstrument
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityCfda
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityHistory
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackage
import org.pelvizo.research.grants.grantsgovintegration.models.GgRelatedOpportunity
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsis
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachment
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.grantsgovintegration.models.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgAgencyDetailsMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgApplicantTypeMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgForecastMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgFundingActivityCategoryMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgFundingInstrumentMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgOpportunityCfdaMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgOpportunityDetailsMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgOpportunityHistoryMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgOpportunityPackageMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgRelatedOpportunityMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgSynopsisAttachmentChangeCommentMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgSynopsisAttachmentFolderMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgSynopsisAttachmentMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgSynopsisDocumentUrlMapper
import org.pelvizo.research.grants.opportunity.mappers.opportunitydetails.GgSynopsisMapper
import org.pelvizo.research.grants.opportunity.models.AgencyDetails
import org.pelvizo.research.grants.opportunity.models.ApplicantType
import org.pelvizo.research.grants.opportunity.models.Forecast
import org.pelvizo.research.grants.opportunity.models.FundingActivityCategory
import org.pelvizo.research.grants.opportunity.models.FundingInstrument
import org.pelvizo.research.grants.opportunity.models.OpportunityCfda
import org.pelvizo.research.grants.opportunity.models.OpportunityDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityHistory
import org.pelvizo.research.grants.opportunity.models.OpportunityPackage
import org.pelvizo.research.grants.opportunity.models.RelatedOpportunity
import org.pelvizo.research.grants.opportunity.models.Synopsis
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.models.SynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.models.SynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.services.OpportunityDetailsService
import org.pelvizo.research.grants.opportunity.services.OpportunityDetailsServiceImpl
import org.pelvizo.research.grants.opportunity.services.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.services.OpportunityPackageDetailsServiceImpl
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class OpportunityConfiguration {

    /**
     * The first six mappers take no arguments and depend on nothing else here, so they form the
     * bottom of the graph. If any of their constructors gains a parameter, the matching bean
     * method needs that parameter too so Spring can supply it.
     */
    @Bean
    fun ggOpportunityHistoryMapper(): Mapper<GgOpportunityHistory, OpportunityHistory> =
        GgOpportunityHistoryMapper()

    @Bean
    fun ggOpportunityCfdaMapper(): Mapper<GgOpportunityCfda, OpportunityCfda> =
        GgOpportunityCfdaMapper()

    @Bean
    fun ggFundingInstrumentMapper(): Mapper<GgFundingInstrument, FundingInstrument> =
        GgFundingInstrumentMapper()

    @Bean
    fun ggFundingActivityCategoryMapper(): Mapper<GgFundingActivityCategory, FundingActivityCategory> =
        GgFundingActivityCategoryMapper()

    @Bean
    fun ggApplicantTypeMapper(): Mapper<GgApplicantType, ApplicantType> =
        GgApplicantTypeMapper()

    @Bean
    fun ggAgencyDetailsMapper(): Mapper<GgAgencyDetails, AgencyDetails> =
        GgAgencyDetailsMapper()

    /**
     * From here on the mappers receive SafeConversionService from the context. No bean of that
     * type is declared in this class, so startup fails with an unsatisfied dependency if the
     * context has none.
     */
    @Bean
    fun ggRelatedOpportunityMapper(safeConversionService: SafeConversionService):
        Mapper<GgRelatedOpportunity, RelatedOpportunity> = GgRelatedOpportunityMapper(safeConversionService)

    @Bean
    fun ggSynopsisAttachmentChangeCommentMapper(safeConversionService: SafeConversionService): Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment> =
        GgSynopsisAttachmentChangeCommentMapper(safeConversionService)

    @Bean
    fun ggSynopsisDocumentUrlMapper(safeConversionService: SafeConversionService): Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl> =
        GgSynopsisDocumentUrlMapper(safeConversionService)

    @Bean
    fun ggSynopsisAttachmentMapper(safeConversionService: SafeConversionService): Mapper<GgSynopsisAttachment, SynopsisAttachment> =
        GgSynopsisAttachmentMapper(safeConversionService)

    /**
     * The attachment parameter is matched by its generic type Mapper<GgSynopsisAttachment,
     * SynopsisAttachment>, so Spring creates the attachment mapper first and passes that singleton
     * in. A second bean with the same generic type would make this lookup ambiguous unless the
     * parameter name matched one bean's name.
     */
    @Bean
    fun ggSynopsisAttachmentFolderMapper(
        safeConversionService: SafeConversionService,
        ggSynopsisAttachmentMapper: Mapper<GgSynopsisAttachment, SynopsisAttachment>
    ): Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder> =
        GgSynopsisAttachmentFolderMapper(safeConversionService, ggSynopsisAttachmentMapper)

    /**
     * Receives the shared agency details mapper as a parameter. Calling the GgAgencyDetailsMapper
     * constructor here instead would give the package mapper its own separate instance rather than
     * the context's singleton.
     */
    @Bean
    fun ggOpportunityPackageMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>
    ): Mapper<GgOpportunityPackage, OpportunityPackage> =
        GgOpportunityPackageMapper(safeConversionService, ggAgencyDetailsMapper)

    /**
     * Arguments are passed positionally in the order of GgForecastMapper's constructor. That order
     * differs from GgSynopsisMapper's order below, so match each call to its own constructor when
     * either one changes.
     */
    @Bean
    fun ggForecastMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
        ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
        ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>,
        ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
        ggOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory>
    ): Mapper<GgForecast, Forecast> =
        GgForecastMapper(
            safeConversionService, ggAgencyDetailsMapper, ggApplicantTypeMapper, ggFundingInstrumentMapper,
            ggFundingActivityCategoryMapper, ggOpportunityHistoryMapper
        )

    /**
     * Takes four of the same shared mappers as the forecast mapper but not the history mapper. The
     * two beans differ only in which shared instances they are handed and in argument order.
     */
    @Bean
    fun ggSynopsisMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
        ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
        ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
        ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>
    ): Mapper<GgSynopsis, Synopsis> =
        GgSynopsisMapper(
            safeConversionService, ggAgencyDetailsMapper, ggFundingActivityCategoryMapper, ggApplicantTypeMapper,
            ggFundingInstrumentMapper
        )

    /**
     * Top of the mapper tree, with eleven dependencies. Spring must first build the forecast,
     * synopsis, attachment folder and package mappers, each of which in turn needs its leaf
     * mappers, before this bean can be created. The constructor call passes the parameters in the
     * same order they are declared here.
     */
    @Bean
    fun ggOpportunityDetailsMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
        ggOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory>,
        ggForecastMapper: Mapper<GgForecast, Forecast>,
        ggSynopsisMapper: Mapper<GgSynopsis, Synopsis>,
        ggSynopsisAttachmentFolderMapper: Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder>,
        ggSynopsisDocumentUrlMapper: Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl>,
        ggSynopsisAttachmentChangeCommentMapper: Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment>,
        ggOpportunityCfdaMapper: Mapper<GgOpportunityCfda, OpportunityCfda>,
        ggOpportunityPackageMapper: Mapper<GgOpportunityPackage, OpportunityPackage>,
        ggRelatedOpportunityMapper: Mapper<GgRelatedOpportunity, RelatedOpportunity>
    ): Mapper<GgOpportunityDetails, OpportunityDetails> =
        GgOpportunityDetailsMapper(
            safeConversionService, ggAgencyDetailsMapper, ggOpportunityHistoryMapper, ggForecastMapper, ggSynopsisMapper,
            ggSynopsisAttachmentFolderMapper, ggSynopsisDocumentUrlMapper, ggSynopsisAttachmentChangeCommentMapper,
            ggOpportunityCfdaMapper, ggOpportunityPackageMapper, ggRelatedOpportunityMapper
        )

    /**
     * The method name becomes the bean name, so this service is registered as
     * ggOpportunityDetailsService. It combines the REST client with the top mapper and is the only
     * bean in this class that consumes the details mapper.
     */
    @Bean
    fun ggOpportunityDetailsService(
        opportunityDetailsRestClient: OpportunityDetailsRestClient,
        ggOpportunityDetailsMapper: Mapper<GgOpportunityDetails, OpportunityDetails>
    ): OpportunityDetailsService = OpportunityDetailsServiceImpl(
        opportunityDetailsRestClient, ggOpportunityDetailsMapper
    )

    /**
     * Uses none of the mappers above: it takes three integration clients and the conversion
     * service straight from the context, in the positional order of
     * OpportunityPackageDetailsServiceImpl's constructor. The trailing comma after the last
     * parameter is legal Kotlin and has no effect.
     */
    @Bean
    fun opportunityPackageDetailsService(
        opportunityPackageRestClient: OpportunityPackagesRestClient,
        applicationWebServiceClient: ApplicationWebServicesClient,
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
        safeConversionService: SafeConversionService,
    ): OpportunityPackageDetailsService =
        OpportunityPackageDetailsServiceImpl(
            opportunityPackageRestClient, applicationWebServiceClient, submissionAgencyDataServiceClient,
            safeConversionService
        )
}
