/*
 * Spring Data JPA repository giving CRUD access to SubmissionType entities by Long id.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.springframework.data.jpa.repository.JpaRepository

interface SubmissionTypeRepository : JpaRepository<SubmissionType, Long> {
    /**
     * Derived query on the active property; returns an empty list when nothing matches.
     */
    fun findByActive(active: Boolean): List<SubmissionType>
}
