/*
 * Pairs an answer's optional content with the problems met while producing it. Each companion
 * factory builds a NonDelegatingProblemModel: victory with content, emptyVictory and defeat with
 * null content and the given problems, and empty with neither.
 */
package org.pelvizo.research.grants.sys.hateoas

import org.pelvizo.research.grants.sys.hateoas.internal.NonDelegatingProblemModel
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * An answer that holds its content, if any, together with the problems met while producing it.
 */
interface ProblemModel<T : RepresentationModel<*>> {
    var content: T?
    val errors: List<Problem?>

    companion object {
        // The factories copy the given list with toMutableList, so later changes to the caller's
        // list do not reach the model.
        fun <T : RepresentationModel<*>> victory(content: T, errors: List<Problem> = emptyList()): ProblemModel<T> =
            NonDelegatingProblemModel.of(content, errors.toMutableList())

        fun <T : RepresentationModel<*>> emptyVictory(errors: List<Problem> = emptyList()): ProblemModel<T> =
            NonDelegatingProblemModel(null, errors.toMutableList())

        fun <T : RepresentationModel<*>> defeat(errors: List<Problem>): ProblemModel<T> =
            NonDelegatingProblemModel(null, errors.toMutableList())

        fun <T : RepresentationModel<*>> empty(): ProblemModel<T> = NonDelegatingProblemModel(null)
    }
}
