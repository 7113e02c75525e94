/*
 * Builds the opportunity feature's object graph. Mappers from the Gg integration types to the
 * opportunity domain types are composed bottom-up into ggOpportunityDetailsMapper, which backs the
 * details service and DetailsController together with OpportunityDetailsRestClient. A separate
 * assembler backs the package-details service, which draws on three clients, while the search and
 * file controllers use their REST clients directly. Every mapper is declared as Mapper<Source,
 * Target>, and Spring tells them apart by those type arguments when filling parameters. Creation
 * order follows these parameter dependencies, so a cycle among the beans would stop startup.
 */
package org.pelvizo.research.grants.opportunity.internal.config

import org.pelvizo.research.grants.ggintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.ggintegration.GgApplicantType
import org.pelvizo.research.grants.ggintegration.GgForecast
import org.pelvizo.research.grants.ggintegration.GgFundingActivityCategory
import org.pelvizo.research.grants.ggintegration.GgFundingInstrument
import org.pelvizo.research.grants.ggintegration.GgOpportunityCfda
import org.pelvizo.research.grants.ggintegration.GgOpportunityDetails
import org.pelvizo.research.grants.ggintegration.GgOpportunityHistory
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackage
import org.pelvizo.research.grants.ggintegration.GgRelatedOpportunity
import org.pelvizo.research.grants.ggintegration.GgSynopsis
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachment
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentChangeComment
import org.pelvizo.research.grants.ggintegration.GgSynopsisAttachmentFolder
import org.pelvizo.research.grants.ggintegration.GgSynopsisDocumentUrl
import org.pelvizo.research.grants.ggintegration.OpportunityDetailsRestClient
import org.pelvizo.research.grants.ggintegration.OpportunityFilesRestClient
import org.pelvizo.research.grants.ggintegration.OpportunityFoldersRestClient
import org.pelvizo.research.grants.ggintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.ggintegration.OpportunitySearchRestClient
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.opportunity.ApplicantType
import org.pelvizo.research.grants.opportunity.Forecast
import org.pelvizo.research.grants.opportunity.FundingActivityCategory
import org.pelvizo.research.grants.opportunity.FundingInstrument
import org.pelvizo.research.grants.opportunity.OpportunityCfda
import org.pelvizo.research.grants.opportunity.OpportunityDetails
import org.pelvizo.research.grants.opportunity.OpportunityDetailsService
import org.pelvizo.research.grants.opportunity.OpportunityHistory
import org.pelvizo.research.grants.opportunity.OpportunityPackage
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.RelatedOpportunity
import org.pelvizo.research.grants.opportunity.Synopsis
import org.pelvizo.research.grants.opportunity.SynopsisAttachment
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentChangeComment
import org.pelvizo.research.grants.opportunity.SynopsisAttachmentFolder
import org.pelvizo.research.grants.opportunity.SynopsisDocumentUrl
import org.pelvizo.research.grants.opportunity.internal.assembler.InterimOpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.internal.assembler.OpportunityPackageDetailsAssembler
import org.pelvizo.research.grants.opportunity.internal.controller.DetailsController
import org.pelvizo.research.grants.opportunity.internal.controller.FileController
import org.pelvizo.research.grants.opportunity.internal.controller.PackageDetailsController
import org.pelvizo.research.grants.opportunity.internal.controller.SearchController
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgAgencyDetailsMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgApplicantTypeMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgForecastMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgFundingActivityCategoryMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgFundingInstrumentMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgOpportunityCfdaMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgOpportunityDetailsMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgOpportunityHistoryMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgOpportunityPackageMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgRelatedOpportunityMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgSynopsisAttachmentChangeCommentMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgSynopsisAttachmentFolderMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgSynopsisAttachmentMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgSynopsisDocumentUrlMapper
import org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails.GgSynopsisMapper
import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel
import org.pelvizo.research.grants.opportunity.internal.service.OpportunityDetailsServiceImpl
import org.pelvizo.research.grants.opportunity.internal.service.OpportunityPackageDetailsServiceImpl
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.hateoas.server.RepresentationModelAssembler

/**
 * Mappers are grouped here from leaves to root. Leaf mappers take no constructor arguments, later
 * ones take SafeConversionService and earlier mapper beans, and services and controllers come
 * last.
 */
@Configuration
class OpportunityConfiguration {
    /**
     * Leaf mapper with no dependencies. It is injected into ggForecastMapper and
     * ggOpportunityDetailsMapper.
     */
    @Bean
    fun ggOpportunityHistoryMapper(): Mapper<GgOpportunityHistory, OpportunityHistory> {
        return GgOpportunityHistoryMapper()
    }

    /**
     * Leaf mapper used only by ggOpportunityDetailsMapper.
     */
    @Bean
    fun ggOpportunityCfdaMapper(): Mapper<GgOpportunityCfda, OpportunityCfda> {
        return GgOpportunityCfdaMapper()
    }

    /**
     * The funding-instrument, funding-activity-category and applicant-type leaf mappers are each
     * injected into both ggForecastMapper and ggSynopsisMapper, never into
     * ggOpportunityDetailsMapper directly.
     */
    @Bean
    fun ggFundingInstrumentMapper(): Mapper<GgFundingInstrument, FundingInstrument> {
        return GgFundingInstrumentMapper()
    }

    @Bean
    fun ggFundingActivityCategoryMapper(): Mapper<GgFundingActivityCategory, FundingActivityCategory> {
        return GgFundingActivityCategoryMapper()
    }

    @Bean
    fun ggApplicantTypeMapper(): Mapper<GgApplicantType, ApplicantType> {
        return GgApplicantTypeMapper()
    }

    /**
     * Leaf mapper that is injected into four composite mappers: package, forecast, synopsis and
     * opportunity details. With Spring's default singleton scope, one instance serves all of them.
     */
    @Bean
    fun ggAgencyDetailsMapper(): Mapper<GgAgencyDetails, AgencyDetails> {
        return GgAgencyDetailsMapper()
    }

    /**
     * From here on, mappers also take SafeConversionService. This mapper and the next two depend
     * on nothing else and are consumed only by ggOpportunityDetailsMapper.
     */
    @Bean
    fun ggRelatedOpportunityMapper(
        safeConversionService: SafeConversionService
    ): Mapper<GgRelatedOpportunity, RelatedOpportunity> {
        return GgRelatedOpportunityMapper(safeConversionService)
    }

    @Bean
    fun ggSynopsisAttachmentChangeCommentMapper(
        safeConversionService: SafeConversionService
    ): Mapper<GgSynopsisAttachmentChangeComment, SynopsisAttachmentChangeComment> {
        return GgSynopsisAttachmentChangeCommentMapper(safeConversionService)
    }

    @Bean
    fun ggSynopsisDocumentUrlMapper(
        safeConversionService: SafeConversionService
    ): Mapper<GgSynopsisDocumentUrl, SynopsisDocumentUrl> {
        return GgSynopsisDocumentUrlMapper(safeConversionService)
    }

    /**
     * Not used by ggOpportunityDetailsMapper itself. It reaches the details mapping only through
     * ggSynopsisAttachmentFolderMapper.
     */
    @Bean
    fun ggSynopsisAttachmentMapper(
        safeConversionService: SafeConversionService
    ): Mapper<GgSynopsisAttachment, SynopsisAttachment> {
        return GgSynopsisAttachmentMapper(safeConversionService)
    }

    /**
     * This bean depends on ggSynopsisAttachmentMapper, so Spring builds that bean first.
     * Attachments inside a folder are converted by the injected mapper rather than by this class.
     */
    @Bean
    fun ggSynopsisAttachmentFolderMapper(
        safeConversionService: SafeConversionService,
        ggSynopsisAttachmentMapper: Mapper<GgSynopsisAttachment, SynopsisAttachment>
    ): Mapper<GgSynopsisAttachmentFolder, SynopsisAttachmentFolder> {
        return GgSynopsisAttachmentFolderMapper(safeConversionService, ggSynopsisAttachmentMapper)
    }

    /**
     * Composes the agency-details leaf mapper, so GgOpportunityPackageMapper delegates agency
     * conversion instead of doing it itself.
     */
    @Bean
    fun ggOpportunityPackageMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>
    ): Mapper<GgOpportunityPackage, OpportunityPackage> {
        return GgOpportunityPackageMapper(safeConversionService, ggAgencyDetailsMapper)
    }

    /**
     * Takes five mapper beans, including the history mapper, which ggSynopsisMapper does not
     * receive.
     */
    @Bean
    fun ggForecastMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
        ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
        ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>,
        ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
        ggOpportunityHistoryMapper: Mapper<GgOpportunityHistory, OpportunityHistory>
    ): Mapper<GgForecast, Forecast> {
        // The constructor arguments are positional. Each mapper has distinct type arguments, so
        // passing them in the wrong order fails to compile rather than wiring the wrong mapper.
        return GgForecastMapper(
            safeConversionService, ggAgencyDetailsMapper, ggApplicantTypeMapper,
            ggFundingInstrumentMapper, ggFundingActivityCategoryMapper, ggOpportunityHistoryMapper
        )
    }

    /**
     * Needs the same four leaf mappers as ggForecastMapper but not the history mapper. Its
     * constructor expects them in a different order (funding activity category before applicant
     * type), so copying the forecast call order here would not compile.
     */
    @Bean
    fun ggSynopsisMapper(
        safeConversionService: SafeConversionService,
        ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>,
        ggFundingActivityCategoryMapper: Mapper<GgFundingActivityCategory, FundingActivityCategory>,
        ggApplicantTypeMapper: Mapper<GgApplicantType, ApplicantType>,
        ggFundingInstrumentMapper: Mapper<GgFundingInstrument, FundingInstrument>
    ): Mapper<GgSynopsis, Synopsis> {
        return GgSynopsisMapper(
            safeConversionService, ggAgencyDetailsMapper,
            ggFundingActivityCategoryMapper, ggApplicantTypeMapper, ggFundingInstrumentMapper
        )
    }

    /**
     * Root of the mapper graph, with SafeConversionService plus ten mapper beans. The
     * applicant-type, funding-instrument, funding-activity-category and attachment mappers are not
     * passed in here. They reach this mapper only through the forecast, synopsis and folder
     * mappers.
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
    ): Mapper<GgOpportunityDetails, OpportunityDetails> {
        // The positional order must follow GgOpportunityDetailsMapper's constructor. Distinct
        // generic types make the compiler reject most swaps.
        return GgOpportunityDetailsMapper(
            safeConversionService, ggAgencyDetailsMapper,
            ggOpportunityHistoryMapper, ggForecastMapper, ggSynopsisMapper, ggSynopsisAttachmentFolderMapper,
            ggSynopsisDocumentUrlMapper, ggSynopsisAttachmentChangeCommentMapper, ggOpportunityCfdaMapper,
            ggOpportunityPackageMapper, ggRelatedOpportunityMapper
        )
    }

    /**
     * The bean is named ggOpportunityDetailsService, but detailsController asks for
     * opportunityDetailsService. The two are matched by the OpportunityDetailsService type, which
     * works only while exactly one bean of that type exists.
     */
    @Bean
    fun ggOpportunityDetailsService(
        opportunityDetailsRestClient: OpportunityDetailsRestClient,
        ggOpportunityDetailsMapper: Mapper<GgOpportunityDetails, OpportunityDetails>
    ): OpportunityDetailsService {
        return OpportunityDetailsServiceImpl(opportunityDetailsRestClient, ggOpportunityDetailsMapper)
    }

    /**
     * Assembler whose input is the intermediate InterimOpportunityPackageDetails rather than a Gg
     * integration type. Only the package-details service consumes it.
     */
    @Bean
    fun opportunityPackageDetailsAssembler(
        safeConversionService: SafeConversionService
    ): RepresentationModelAssembler<InterimOpportunityPackageDetails, OpportunityPackageDetailsModel> {
        return OpportunityPackageDetailsAssembler(safeConversionService)
    }

    /**
     * Combines the packages REST client, the application web-services client and the
     * submission-agency data client with the assembler above. The parameter names differ from the
     * usual bean names, so each is resolved by its type alone.
     */
    @Bean
    fun opportunityPackageDetailsService(
        opportunityPackageRestClient : OpportunityPackagesRestClient,
        applicationWebServiceClient: ApplicationWebServicesClient,
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
        opportunityPackageDetailsAssembler: RepresentationModelAssembler<InterimOpportunityPackageDetails,
                OpportunityPackageDetailsModel>
    ): OpportunityPackageDetailsService {
        // Like the mapper constructors, these arguments are positional. Here all four have
        // distinct types, so a mis-ordering fails to compile.
        return OpportunityPackageDetailsServiceImpl(opportunityPackageRestClient,
            applicationWebServiceClient, submissionAgencyDataServiceClient, opportunityPackageDetailsAssembler)
    }

    /**
     * Unlike DetailsController and PackageDetailsController, this controller gets no service. It
     * calls OpportunitySearchRestClient and SafeConversionService itself.
     */
    @Bean
    fun searchController(opportunitySearchRestClient: OpportunitySearchRestClient,
                         safeConversionService: SafeConversionService): SearchController {
        return SearchController(opportunitySearchRestClient, safeConversionService)
    }

    /**
     * The parameter name packageDetailsService matches no bean method name in this class.
     * Injection relies on the OpportunityPackageDetailsService type being unique.
     */
    @Bean
    fun packageDetailsController(packageDetailsService: OpportunityPackageDetailsService)
    : PackageDetailsController {
        return PackageDetailsController(packageDetailsService)
    }

    /**
     * Gets the file and folder REST clients directly, with no mapper or service in between.
     */
    @Bean
    fun fileController(opportunityFilesRestClient: OpportunityFilesRestClient,
                       opportunityFoldersRestClient: OpportunityFoldersRestClient): FileController {
        return FileController(opportunityFilesRestClient, opportunityFoldersRestClient)
    }

    @Bean
    fun detailsController(opportunityDetailsService: OpportunityDetailsService): DetailsController {
        return DetailsController(opportunityDetailsService)
    }

}
