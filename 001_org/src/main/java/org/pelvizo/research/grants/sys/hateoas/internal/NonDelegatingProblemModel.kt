/*
 * Keeps errors in its own mutable list beside the content rather than inside it, and writes the
 * content unwrapped into the parent JSON object through the map-suppressing serializer. The
 * constructor and the factory each default to a fresh empty list for every instance.
 */
package org.pelvizo.research.grants.sys.hateoas.internal

import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem
import org.springframework.lang.Nullable

class NonDelegatingProblemModel<T: RepresentationModel<*>>(
    @field:Nullable
    @field:JsonUnwrapped
    @field:JsonSerialize(using = MapSuppressingUnwrappingSerializer::class)
    override var content: T?,
    override var errors: MutableList<Problem?> = mutableListOf()
) : AbstractProblemModel<T>() {
    companion object {
        fun <T: RepresentationModel<*>> of(
            content: T,
            errors: MutableList<Problem?> = mutableListOf()
        ): NonDelegatingProblemModel<T> {
            return NonDelegatingProblemModel(content, errors)
        }
    }
}
