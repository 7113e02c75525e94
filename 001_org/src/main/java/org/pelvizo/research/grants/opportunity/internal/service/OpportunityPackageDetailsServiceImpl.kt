/*
 * Looks up a forms package by id and, when one exists, fetches its opportunity details from two
 * services and assembles the three results into one model. Each service call is wrapped so that it
 * yields a pair of (service id, availability) together with the data. A missing package returns
 * null and skips both service calls. Both fetches are started before either is awaited.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.nih.era.sads.types.FOAInfoType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.ApplicationWebServicesClient
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.ggintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.nihintegration.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.internal.assembler.InterimOpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.internal.model.DataAvailability
import org.pelvizo.research.grants.opportunity.internal.model.OpportunityPackageDetailsModel
import org.springframework.hateoas.server.RepresentationModelAssembler

/**
 * An implementation of [OpportunityPackageDetailsService] that combines the forms package with
 * the opportunity details of the application web services and the NIH submission agency data service.
 */
class OpportunityPackageDetailsServiceImpl(
    private val opportunityPackagesRestClient: OpportunityPackagesRestClient,
    private val applicationWebServicesClient: ApplicationWebServicesClient,
    private val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val assembler: RepresentationModelAssembler<InterimOpportunityPackageDetails, OpportunityPackageDetailsModel>,
) : OpportunityPackageDetailsService, Logging {

    /**
     * coroutineScope returns only after both async children complete; because fetchData is not a
     * suspend function, whether the two calls overlap depends on the caller's dispatcher.
     */
    override suspend fun getPackageDetails(id: Int) =
        coroutineScope {
            opportunityPackagesRestClient.formsPackage(id)?.let { details ->
                with(details) {
                    val opportunityDetails =
                        async {
                            // packageId is read from the forms package through the with receiver.
                            fetchData(packageId, applicationWebServicesClient::opportunity, applicationWebServicesClient::serviceId)
                        }

                    val nihOpportunityDetails =
                        async {
                            fetchData(packageId, submissionAgencyDataServiceClient::opportunity, submissionAgencyDataServiceClient::serviceId)
                        }

                    // The qualified this makes the call resolve to this service's method rather
                    // than to any member of the with receiver.
                    this@OpportunityPackageDetailsServiceImpl.toOpportunityPackage(
                        details,
                        opportunityDetails.await(),
                        nihOpportunityDetails.await(),
                    )
                }
            }
        }

    /**
     * Shapes every outcome the same way: a non-null result gives ((serviceId, AVAILABLE), data), a
     * null result gives ((serviceId, UNAVAILABLE), null), and a thrown error gives ((serviceId,
     * UNKNOWN), null).
     */
    private fun <T> fetchData(
        packageId: String,
        dataFetcher: (String) -> T,
        idFetcher: () -> String,
    ): Pair<Pair<String, DataAvailability>, T?> =
        try {
            val data = dataFetcher(packageId)
            // Infix to groups from the left, so this builds (id to status) first and then pairs
            // that with data.
            idFetcher() to (if (data != null) DataAvailability.AVAILABLE else DataAvailability.UNAVAILABLE) to data
        } catch (t: Throwable) {
            logger.error("Error getting data for package $packageId", t)
            // UNKNOWN marks a failed call, as distinct from UNAVAILABLE, which marks a call that
            // succeeded but returned null.
            idFetcher() to DataAvailability.UNKNOWN to null
        }

    /**
     * Returns null for a null package; otherwise the assembler turns the package and both service
     * results into the model.
     */
    fun toOpportunityPackage(
        ggOpportunityPackage: GgOpportunityPackageDetails?,
        detailsAndStatus: Pair<Pair<String, DataAvailability>, OpportunityDetails?>,
        nihDetailsAndStatus: Pair<Pair<String, DataAvailability>, FOAInfoType?>,
    ): OpportunityPackageDetailsModel? =
        ggOpportunityPackage?.let {
            assembler.toModel(
                InterimOpportunityPackageDetails(
                    ggOpportunityPackage,
                    detailsAndStatus,
                    nihDetailsAndStatus,
                ),
            )
        }
}
