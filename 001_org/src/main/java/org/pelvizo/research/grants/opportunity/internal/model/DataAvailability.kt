/*
 * Three-valued availability state with no fields or behaviour.
 */
package org.pelvizo.research.grants.opportunity.internal.model

enum class DataAvailability {
    /**
     * UNKNOWN keeps undetermined apart from UNAVAILABLE.
     */
    AVAILABLE, UNAVAILABLE, UNKNOWN
}
