/*
 * Action with one optional target link, which may be null, replaced by copy.
 */
package org.pelvizo.research.pdf.action

import org.pelvizo.research.pdf.link.Link

interface SingleTargetAction <T : SingleTargetAction<T>> {
    val target:Link?
    fun copyWithTarget(target:Link?):T
}
