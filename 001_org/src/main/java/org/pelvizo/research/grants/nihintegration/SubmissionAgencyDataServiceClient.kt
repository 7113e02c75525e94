package org.pelvizo.research.grants.nihintegration

import gov.nih.era.sads.types.FOAInfoType
import gov.nih.era.sads.types.GrantStatusResponseType
import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

/**
 * Client for the agency data service; opportunity returns null when no opportunity info comes back
 * for the given package id, grantStatus when no status comes back for the tracking number.
 */
interface SubmissionAgencyDataServiceClient: StandardWebServiceClient {
    fun opportunity(packageId: String): FOAInfoType?
    fun grantStatus(trackingNumber: String): GrantStatusResponseType?
}
