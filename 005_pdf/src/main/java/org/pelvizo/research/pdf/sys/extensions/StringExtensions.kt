package org.pelvizo.research.pdf.sys.extensions

/**
 * Appends the suffix unless the string already ends with it, e.g. "pdf" and "a-b" give "pdfa-b".
 */
fun String.ensureSuffix(suffix: String): String = if (endsWith(suffix)) this else this + suffix
