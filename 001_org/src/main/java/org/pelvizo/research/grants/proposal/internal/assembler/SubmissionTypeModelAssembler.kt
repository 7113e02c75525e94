/*
 * Converts a SubmissionType entity into a SubmissionTypeModel. createModelWithId calls
 * instantiateModel to copy id, code, description and active, then appends a self link built from
 * SubmissionTypeController and the id.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.SubmissionTypeController
import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.model.SubmissionTypeModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.stereotype.Component

@Component
class SubmissionTypeModelAssembler : RepresentationModelAssemblerSupport<SubmissionType, SubmissionTypeModel>(
    SubmissionTypeController::class.java,
    SubmissionTypeModel::class.java
) {
    /**
     * Fails with NullPointerException when the entity has no id yet, before instantiateModel runs.
     */
    override fun toModel(entity: SubmissionType): SubmissionTypeModel = createModelWithId(entity.id!!, entity)

    override fun instantiateModel(entity: SubmissionType): SubmissionTypeModel {
        return SubmissionTypeModel(entity.id!!, entity.code, entity.description, entity.active)
    }
}
