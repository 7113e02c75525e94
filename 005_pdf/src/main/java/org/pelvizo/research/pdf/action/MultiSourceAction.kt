/*
 * Action reading from a list of source links, replaced by returning a copy.
 */
package org.pelvizo.research.pdf.action

import org.pelvizo.research.pdf.link.Link

interface MultiSourceAction <T : MultiSourceAction<T>> {
    val source:List<Link>
    fun copyWithSource(source:List<Link>): T
}
