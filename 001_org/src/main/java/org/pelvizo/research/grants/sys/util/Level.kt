/*
 * Log severity names, parsed case-insensitively; unknown text gives null.
 */
package org.pelvizo.research.grants.sys.util

enum class Level {
    SEVERE,
    WARNING,
    INFO;

    companion object {
        fun fromString(level: String): Level? {
            return Level.values().find { it.name.equals(level, ignoreCase = true) }
        }
    }
}
