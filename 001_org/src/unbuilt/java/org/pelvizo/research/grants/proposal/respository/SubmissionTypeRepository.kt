/*
 * Provides Spring Data JPA persistence for submission types.
 */
package org.pelvizo.research.grants.proposal.respository

import org.pelvizo.research.grants.proposal.entity.SubmissionType
import org.springframework.data.jpa.repository.JpaRepository

interface SubmissionTypeRepository : JpaRepository<SubmissionType, Long> {
    /**
     * Returns every submission type whose active column matches the given flag, using a query
     * Spring Data builds from the method name.
     */
    fun findByActive(active: Boolean): List<SubmissionType>
}
