package org.pelvizo.research.pdf.sys

// Marks a block that is intentionally left empty, giving the reason.
inline fun Empty_Because(reason: String) { }
