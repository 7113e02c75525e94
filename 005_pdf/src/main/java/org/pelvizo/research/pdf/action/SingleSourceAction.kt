/*
 * Action with exactly one source link, replaced by returning a copy.
 */
package org.pelvizo.research.pdf.action

import org.pelvizo.research.pdf.link.Link

interface SingleSourceAction <T : SingleSourceAction<T>> {
    val source:Link
    fun copyWithSource(source:Link): T
}
