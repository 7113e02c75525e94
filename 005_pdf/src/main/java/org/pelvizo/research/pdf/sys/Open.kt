package org.pelvizo.research.pdf.sys

/**
 * Marker annotation, retained at runtime.
 */
annotation class Open
