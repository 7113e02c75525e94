/*
 * Derived queries that read a proposal's opportunities, either all of them or one by id.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import java.util.Optional
import org.pelvizo.research.grants.proposal.internal.entity.PropOpportunity
import org.springframework.data.jpa.repository.JpaRepository

interface PropOpportunityRepository : JpaRepository<PropOpportunity, Long> {
    fun findByProposalId(proposalId: Long): List<PropOpportunity>

    /**
     * Empty when the id exists but belongs to another proposal.
     */
    fun findByProposalIdAndId(proposalId: Long, id: Long): Optional<PropOpportunity>
}
