/*
 * Answers the revision type reads straight from the repository, with no caching or filtering of
 * its own.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.repository.RevisionTypeRepository
import org.pelvizo.research.grants.proposal.internal.util.RevisionTypeId
import org.springframework.stereotype.Service

@Service
class RevisionTypeServiceImpl(
    private val repository: RevisionTypeRepository,
) : RevisionTypeService {
    override fun getAll(): List<RevisionType> = repository.findAll()

    /**
     * Returns only the rows whose active flag equals the argument; passing false lists the
     * inactive ones.
     */
    override fun getAllByActiveStatus(active: Boolean): List<RevisionType> = repository.findByActive(active)

    override fun getRevisionTypeById(id: RevisionTypeId): RevisionType? = repository.findById(id.id).getOrNull()
}
