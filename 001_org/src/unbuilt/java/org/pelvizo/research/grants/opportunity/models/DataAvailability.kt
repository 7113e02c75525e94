/*
 * Three availability states, where UNKNOWN is kept distinct from UNAVAILABLE.
 */
package org.pelvizo.research.grants.opportunity.models

enum class DataAvailability {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN
}
