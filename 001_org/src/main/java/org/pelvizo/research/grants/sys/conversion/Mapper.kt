/*
 * Generic one-way mapping contract from a source type to a target type.
 */
package org.pelvizo.research.grants.sys.conversion

interface Mapper<FROM, TO> {
    fun map(source: FROM): TO
}
