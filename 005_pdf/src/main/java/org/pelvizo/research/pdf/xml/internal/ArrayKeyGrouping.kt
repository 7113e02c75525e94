package org.pelvizo.research.pdf.xml.internal

import kotlin.collections.Grouping
import kotlin.text.substringBeforeLast

/**
 * allow for groupBy to group array named keys together
 * e.g. "this[0]" and "this[1]" would be grouped under "this"
 */
class ArrayKeyGrouping(private val source : Iterable<String>) : Grouping<String, String> {
    /**
     * A new iterator is taken on each call, so the source is read again every time it is grouped.
     */
    override fun sourceIterator(): Iterator<String> {
        return source.iterator()
    }

    /**
     * Only the text before the last "[" is the key, so "a[0].b[2]" groups under "a[0].b"; a key
     * with no "[" is its own group.
     */
    override fun keyOf(element: String): String {
        // A key without "[" is kept whole, so "a" and "a[0]" both group under "a".
        return element.substringBeforeLast("[")
    }
}
