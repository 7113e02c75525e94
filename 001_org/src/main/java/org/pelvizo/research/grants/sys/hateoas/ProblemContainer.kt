package org.pelvizo.research.grants.sys.hateoas

import org.springframework.hateoas.mediatype.problem.Problem

/**
 * A model that carries its own problems, so a DelegatingProblemModel can add to them.
 */
interface ProblemContainer {
    /**
     * Mutable so that problems can be appended after the model is built.
     */
    val errors: MutableList<Problem>
}
