package org.pelvizo.research.grants.sys.hateoas

import org.springframework.hateoas.mediatype.problem.Problem

/**
 * A model that may be answered with problems alongside, or instead of, its data.
 */
interface Defeatable {
    /**
     * Read-only here, unlike the MutableList of ProblemContainer.
     */
    val errors: List<Problem>
}
