package org.pelvizo.research.grants.nihintegration

import gov.nih.era.sads.types.FOAInfoType
import org.pelvizo.research.grants.sys.services.StandardWebServiceClient

/**
 * Client for the agency data service; opportunity returns null when no opportunity info comes back
 * for the given package id.
 */
interface SubmissionAgencyDataServiceClient: StandardWebServiceClient {
    fun opportunity(packageId: String): FOAInfoType?
}
