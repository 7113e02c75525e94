/*
 * Defines a service client that looks up a single proposal document by its id.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal

import org.pelvizo.research.grants.sys.service.StandardExternalServiceClient

interface ResPlatformProposalClient : StandardExternalServiceClient {
    fun getProposal(id: String): GRANTS_fetch_proposalQuery.Document?
}
