/*
 * Action writing to a list of target links, replaced by returning a copy.
 */
package org.pelvizo.research.pdf.action

import org.pelvizo.research.pdf.link.Link

interface MultiTargetAction <T : MultiTargetAction<T>> {
    val target: List<Link>
    fun copyWithTarget(target: List<Link>): T
}
