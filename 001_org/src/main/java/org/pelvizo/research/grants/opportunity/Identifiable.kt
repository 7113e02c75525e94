/*
 * Contract for types that expose a read-only integer identifier.
 */
package org.pelvizo.research.grants.opportunity

interface Identifiable {
    /**
     * Unique identifier.
     */
    val id: Int
}
