/*
 * three states for data, with UNKNOWN kept apart from UNAVAILABLE.
 */
package org.pelvizo.research.grants.opportunity

enum class DataAvailability {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN
}
