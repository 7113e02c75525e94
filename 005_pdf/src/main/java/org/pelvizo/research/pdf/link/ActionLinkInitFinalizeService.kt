package org.pelvizo.research.pdf.link

import org.pelvizo.research.pdf.action.Action

/**
 * A service that performs initialization and finalization tasks otherwise typically performed by a job runner.
 */
interface ActionLinkInitFinalizeService {
    /**
     * Initialize storage for a new [ActionLink].
     *
     * @param link the [ActionLink] to find a place to store the output of the given [action]
     * @param action the [Action] whose results will be written to the given [link]
     * @return an [Link] that can be used to store the output of the given [action]
     */
    fun init(link: ActionLink, action: Action<*>): Link

    /**
     * Performs any necessary cleanup to a savable/consumable state.
     *
     * @param link the [ActionLink] that the given [action] wrote to
     * @param action the [Action] that has just completed writing to the given [link]
     * @return the given [ActionLink]
     */
    fun finalize(link: ActionLink, action: Action<*>): Link
}
