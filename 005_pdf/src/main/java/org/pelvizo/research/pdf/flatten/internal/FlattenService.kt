/*
 * Contract for flattening a PDF read from source into destination.
 */
package org.pelvizo.research.pdf.flatten.internal

import org.pelvizo.research.pdf.link.Link

interface FlattenService {
    fun flatten(source: Link, destination: Link): FlattenResponse
}
