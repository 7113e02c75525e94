/*
 * Marker type for the validation-service client, adding nothing to StandardWebServiceClient.
 */
package org.pelvizo.research.grants.nihintegration

import org.pelvizo.research.grants.sys.service.StandardWebServiceClient

interface SubmissionValidationServiceClient: StandardWebServiceClient
