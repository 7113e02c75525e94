/*
 * Three levels, SEVERE, WARNING and INFO; fromString matches a name ignoring case and returns null
 * when none matches.
 */
package org.pelvizo.research.grants.proposal.internal.util

enum class Level {
    SEVERE, WARNING, INFO;

    companion object {
        fun fromString(level: String): Level? =
            entries.firstOrNull { it.name.equals(level, ignoreCase = true) }
    }
}
