/*
 * Reads revision types: all of them, those with a given active flag, or one by id (null when
 * absent).
 */
package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.util.RevisionTypeId

interface RevisionTypeService {
    fun getAll(): List<RevisionType>

    fun getAllByActiveStatus(active: Boolean): List<RevisionType>

    fun getRevisionTypeById(id: RevisionTypeId): RevisionType?
}
