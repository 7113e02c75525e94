/*
 * Converts a Grants.gov opportunity package model into the application's OpportunityPackage. Most
 * fields are copied as they are, some pass through SafeConversionService with source and target
 * property references, and nested agency details are delegated to a separate mapper.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgAgencyDetails
import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityPackage
import org.pelvizo.research.grants.opportunity.models.AgencyDetails
import org.pelvizo.research.grants.opportunity.models.OpportunityPackage
import org.pelvizo.research.grants.sys.conversion.ConversionUtils
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Both collaborators are injected, so the agency mapping and the conversion behaviour can be
 * swapped without changing this class.
 */
class GgOpportunityPackageMapper(
    private val safeConversionService: SafeConversionService,
    private val ggAgencyDetailsMapper: Mapper<GgAgencyDetails, AgencyDetails>
) : Mapper<GgOpportunityPackage, OpportunityPackage> {
    /**
     * Builds the result inside with(), so bare names and ::references resolve to the source
     * package's properties.
     */
    override fun map(ggOpportunityPackage: GgOpportunityPackage): OpportunityPackage =
        with(ggOpportunityPackage) {
            OpportunityPackage(
                opportunityId = id,
                topOpportunityId = ConversionUtils.selectFirstValue(topopportunityId, topportunityId),
                familyId = familyId,
                dialect = dialect,
                opportunityNumber = opportunityNumber,
                opportunityTitle = opportunityTitle,
                cfdaNumber = cfdaNumber,
                openingDate = safeConversionService.convert(::openingDate, OpportunityPackage::openingDate),
                closingDate = safeConversionService.convert(::closingDate, OpportunityPackage::closingDate),
                owningAgencyCode = owningAgencyCode,
                programTitle = programTitle,
                contactInfo = contactInfo,
                competitionId = competitionId,
                competitionTitle = competitionTitle,
                electronicRequired = safeConversionService.convert(::electronicRequired, OpportunityPackage::electronicRequired, false),
                expectedApplicationCount = expectedApplicationCount,
                expectedApplicationSize = expectedApplicationSize,
                agencyDownloadUrl = safeConversionService.convert(::agencyDownloadURL, OpportunityPackage::agencyDownloadUrl),
                openToApplicantType = openToApplicantType,
                gracePeriod = gracePeriod,
                listed = listed,
                multiProject = safeConversionService.convert(::isMultiProject, OpportunityPackage::multiProject, false),
                extension = extension,
                mimetype = mimetype,
                lastUpdatedDate = safeConversionService.convert(::lastUpdate, OpportunityPackage::lastUpdatedDate),
                workspaceCompatible = safeConversionService.convert(::workspaceCompatibleFlag, OpportunityPackage::workspaceCompatible, false),
                packageId = packageId,
                agencyDetails = agencyDetails?.let(ggAgencyDetailsMapper::map),
                topAgencyDetails = topAgencyDetails?.let(ggAgencyDetailsMapper::map)
            )
        }
}
