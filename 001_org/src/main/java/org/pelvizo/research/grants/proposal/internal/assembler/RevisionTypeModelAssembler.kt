/*
 * Converts a RevisionType entity into a RevisionTypeModel. toModel hands the id to
 * createModelWithId, which builds the model through instantiateModel and adds a self link from
 * RevisionTypeController and that id.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.RevisionTypeController
import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.model.RevisionTypeModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.stereotype.Component

@Component
class RevisionTypeModelAssembler : RepresentationModelAssemblerSupport<RevisionType, RevisionTypeModel>(
    RevisionTypeController::class.java,
    RevisionTypeModel::class.java
) {
    /**
     * An entity with a null id throws NullPointerException before any model is built.
     */
    override fun toModel(entity: RevisionType): RevisionTypeModel = createModelWithId(entity.id!!, entity)

    override fun instantiateModel(entity: RevisionType): RevisionTypeModel {
        return RevisionTypeModel(entity.id!!, entity.code, entity.description, entity.active)
    }
}
