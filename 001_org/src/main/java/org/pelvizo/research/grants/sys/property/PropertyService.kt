package org.pelvizo.research.grants.sys.property

/**
 * Reads the settings stored in the current tenant's schema.
 */
interface PropertyService {
    /**
     * Every row, unfiltered; empty when the table has none.
     */
    fun findAll(): List<Property>
}
