/*
 * Message severity levels, declared in order INFO, WARN, ERROR, FATAL, so ordinal comparison
 * follows that order.
 */
package org.pelvizo.research.pdf.sys.model

enum class Level {
     INFO,
     WARN,
     ERROR,
     FATAL
}
