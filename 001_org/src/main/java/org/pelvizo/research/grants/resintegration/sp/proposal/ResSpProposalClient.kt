/*
 * Contract for an external-service client that looks up proposals by number.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

import org.pelvizo.research.grants.sys.service.StandardExternalServiceClient

interface ResSpProposalClient : StandardExternalServiceClient {
    /**
     * The result is nullable, so callers must handle a missing proposal.
     */
    fun getProposal(
        proposalNumber: SpProposalNumber,
    ): ResSpProposal?
}
