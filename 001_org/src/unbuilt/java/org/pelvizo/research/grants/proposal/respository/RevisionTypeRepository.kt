/*
 * Stores and loads revision types through Spring Data JPA.
 */
package org.pelvizo.research.grants.proposal.respository

import org.pelvizo.research.grants.proposal.entity.RevisionType
import org.springframework.data.jpa.repository.JpaRepository

interface RevisionTypeRepository: JpaRepository<RevisionType, Long> {
    /**
     * Spring Data builds the query from the method name and returns the rows whose active column
     * equals the argument.
     */
    fun findByActive(active: Boolean): List<RevisionType>
}
