/*
 * Declares the applicant web-service operations: searching opportunities with a filter, looking
 * one up by package id, fetching info, submission details or the zip for an application by
 * tracking number, and submitting an application. It extends StandardWebServiceClient, so
 * implementations also carry that interface's service contract.
 */
package org.pelvizo.research.grants.ggintegration

import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationInfoResponse
import gov.brivonia.apply.services.applicantwebservices_v2.GetApplicationZipResponse
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationRequest
import gov.brivonia.apply.services.applicantwebservices_v2.SubmitApplicationResponse
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.brivonia.apply.system.applicantcommonelements_v1.OpportunityFilter
import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionDetails
import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

interface ApplicationWebServicesClient : StandardWebServiceClient {
    /**
     * Unlike the lookups below, the result type is non-nullable, so callers need no null check.
     */
    fun opportunitySearch(filter: OpportunityFilter) : List<OpportunityDetails>
    /**
     * Nullable, so an unknown package id can yield null.
     */
    fun opportunity(packageId: String): OpportunityDetails?
    fun applicationInfo(grantsGovTrackingNumber: String): GetApplicationInfoResponse?
    /**
     * Returns null when no submission has the tracking number.
     */
    fun submissionDetails(grantsGovTrackingNumber: String): SubmissionDetails?
    fun applicationZip(grantsGovTrackingNumber: String): GetApplicationZipResponse?
    fun submit(request: SubmitApplicationRequest): SubmitApplicationResponse
}
