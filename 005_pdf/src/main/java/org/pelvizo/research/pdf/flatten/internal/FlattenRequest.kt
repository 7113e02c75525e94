/*
 * Carries the link to read the PDF from and the link to write to.
 */
package org.pelvizo.research.pdf.flatten.internal

import org.pelvizo.research.pdf.link.Link

data class FlattenRequest(
    val source: Link,
    val destination: Link,
)
