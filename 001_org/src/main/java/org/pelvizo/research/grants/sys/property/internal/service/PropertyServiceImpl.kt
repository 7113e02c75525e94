/*
 * Answers property reads by passing findAll straight to PropertiesDao, with no filtering, ordering
 * or caching here.
 */
package org.pelvizo.research.grants.sys.property.internal.service

import org.pelvizo.research.grants.sys.property.Property
import org.pelvizo.research.grants.sys.property.PropertyService
import org.springframework.stereotype.Service

@Service
internal class PropertyServiceImpl(
    private val propertiesDao: PropertiesDao,
) : PropertyService {
    override fun findAll(): List<Property> = propertiesDao.findAll()
}
