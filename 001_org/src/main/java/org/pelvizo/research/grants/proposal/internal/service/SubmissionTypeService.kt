/*
 * Reads submission types: all of them, those with a given active flag, or one by id (null when
 * absent).
 */
package org.pelvizo.research.grants.proposal.internal.service

import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.util.SubmissionTypeId

interface SubmissionTypeService {
    fun getAll(): List<SubmissionType>

    fun getAllByActiveStatus(active: Boolean): List<SubmissionType>

    fun getSubmissionTypeById(id: SubmissionTypeId): SubmissionType?
}
