/*
 * Wraps a content object that holds its own error list, so errors given at construction are
 * appended to that list and read back from it. The content is written unwrapped into the parent
 * JSON object through the map-suppressing serializer, and the errors are not written as a separate
 * property.
 */
package org.pelvizo.research.grants.sys.hateoas.internal

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.pelvizo.research.grants.sys.hateoas.ProblemContainer
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * Problem model that keeps its errors in the wrapped content
 */
class DelegatingProblemModel<T>(
    content: T
) : AbstractProblemModel<T>() where T: RepresentationModel<*>, T: ProblemContainer {
    @field:JsonUnwrapped
    @field:JsonSerialize(using = MapSuppressingUnwrappingSerializer::class)
    override var content: T? = content

    /**
     * Needs non-null content, because the errors are added to it after the primary constructor has
     * assigned it.
     */
    constructor(content: T, errors: List<Problem> = emptyList()) : this(content) {
        this.content!!.errors.addAll(errors)
    }

    @get:JsonIgnore
    override val errors: List<Problem>
        get() = content!!.errors

    companion object {
        fun <T> of(
            content: T,
            errors: List<Problem> = emptyList()
        ): DelegatingProblemModel<T> where T: RepresentationModel<*>, T: ProblemContainer {
            return DelegatingProblemModel(content, errors)
        }
    }
}
