/*
 * Answers the submission type reads straight from the repository, with no caching or filtering of
 * its own.
 */
package org.pelvizo.research.grants.proposal.internal.service

import kotlin.jvm.optionals.getOrNull
import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.repository.SubmissionTypeRepository
import org.pelvizo.research.grants.proposal.internal.util.SubmissionTypeId
import org.springframework.stereotype.Service

@Service
class SubmissionTypeServiceImpl(
    private val repository: SubmissionTypeRepository,
) : SubmissionTypeService {
    override fun getAll(): List<SubmissionType> = repository.findAll()

    /**
     * Returns only the rows whose active flag equals the argument; passing false lists the
     * inactive ones.
     */
    override fun getAllByActiveStatus(active: Boolean): List<SubmissionType> = repository.findByActive(active)

    override fun getSubmissionTypeById(id: SubmissionTypeId): SubmissionType? = repository.findById(id.id).getOrNull()
}
