/*
 * Builds the domain OpportunityPackage from an integration-side GgOpportunityPackage in one pass.
 * Most values are copied across unchanged. Dates, the download URL, the last-update value and the
 * three flag fields go through SafeConversionService, which receives both the source property and
 * the target property. Nested agency records are handed to a separately injected mapper.
 */
package org.pelvizo.research.grants.opportunity.internal.mapper.oppdetails

import org.pelvizo.research.grants.ggintegration.GgAgencyDetails
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackage
import org.pelvizo.research.grants.opportunity.AgencyDetails
import org.pelvizo.research.grants.opportunity.OpportunityPackage
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Both constructor dependencies are supplied from outside. The single agency mapper is reused for
 * agencyDetails and for topAgencyDetails, so changing it changes both nested results.
 */
class GgOpportunityPackageMapper(
    private val safeConversionService: SafeConversionService,
    private val ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>
) : Mapper<GgOpportunityPackage, OpportunityPackage> {
    /**
     * The mapping is stateless and depends only on the source, so one instance can be reused.
     * topOpportunityId is taken from ConversionUtils.selectFirstValue over two differently spelled
     * source properties, with topopportunityId passed first. The three flags pass false as an
     * extra argument to convert. A null agency record skips the agency mapper and stays null.
     */
    override fun map(source: GgOpportunityPackage): OpportunityPackage = OpportunityPackage(
        id = source.id,
        topOpportunityId = ConversionUtils.selectFirstValue(source.topopportunityId, source.topportunityId),
        familyId = source.familyId,
        dialect = source.dialect,
        opportunityNumber = source.opportunityNumber,
        opportunityTitle = source.opportunityTitle,
        cfdaNumber = source.cfdaNumber,
        openingDate = safeConversionService.convert(source::openingDate, OpportunityPackage::openingDate),
        closingDate = safeConversionService.convert(source::closingDate, OpportunityPackage::closingDate),
        owningAgencyCode = source.owningAgencyCode,
        programTitle = source.programTitle,
        contactInfo = source.contactInfo,
        competitionId = source.competitionId,
        competitionTitle = source.competitionTitle,
        electronicRequired = safeConversionService.convert(
            source::electronicRequired,
            OpportunityPackage::electronicRequired,
            false
        ),
        expectedApplicationCount = source.expectedApplicationCount,
        expectedApplicationSize = source.expectedApplicationSize,
        agencyDownloadUrl = safeConversionService.convert(source::agencyDownloadURL, OpportunityPackage::agencyDownloadUrl),
        openToApplicantType = source.openToApplicantType,
        gracePeriod = source.gracePeriod,
        listed = source.listed,
        multiProject = safeConversionService.convert(source::isMultiProject, OpportunityPackage::multiProject, false),
        extension = source.extension,
        mimeType = source.mimetype,
        lastUpdatedDate = safeConversionService.convert(source::lastUpdate, OpportunityPackage::lastUpdatedDate),
        workspaceCompatible = safeConversionService.convert(source::workspaceCompatibleFlag, OpportunityPackage::workspaceCompatible, false),
        packageId = source.packageId,
        agencyDetails = source.agencyDetails?.let { ggAgencyDetailsMapper.map(it) },
        topAgencyDetails = source.topAgencyDetails?.let { ggAgencyDetailsMapper.map(it) }
    )
}
