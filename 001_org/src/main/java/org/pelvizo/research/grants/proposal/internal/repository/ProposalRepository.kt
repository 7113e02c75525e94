/*
 * Stores proposals and finds one by the id it has in its source system.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.Proposal
import org.springframework.data.jpa.repository.JpaRepository

interface ProposalRepository : JpaRepository<Proposal, Long> {
    /**
     * Returns an empty Optional when no row has that id; synchronization then inserts a new
     * proposal.
     */
    fun findBySourceSystemId(sourceSystemId: String): Optional<Proposal>
}
