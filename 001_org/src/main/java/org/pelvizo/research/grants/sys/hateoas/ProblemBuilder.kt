package org.pelvizo.research.grants.sys.hateoas

import org.pelvizo.research.grants.sys.util.Level
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * Builds the problems that models and problem models carry.
 */
object ProblemBuilder {
    /**
     * The level goes into the problem's extra properties under the key "level".
     */
    fun build(message: String?, level: Level): Problem =
        Problem.create()
            .withTitle(message)
            .withProperties(mapOf("level" to level))
}
