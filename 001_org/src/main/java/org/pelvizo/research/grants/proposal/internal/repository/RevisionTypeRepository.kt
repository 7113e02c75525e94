/*
 * Spring Data JPA repository giving CRUD access to RevisionType entities by Long id.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.springframework.data.jpa.repository.JpaRepository

interface RevisionTypeRepository : JpaRepository<RevisionType, Long> {
    /**
     * Derived query on the active property; returns an empty list when nothing matches.
     */
    fun findByActive(active: Boolean): List<RevisionType>
}
