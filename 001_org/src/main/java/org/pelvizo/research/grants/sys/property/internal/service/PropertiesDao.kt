/*
 * Spring Data repository giving CRUD and query access to Property rows by Long id.
 */
package org.pelvizo.research.grants.sys.property.internal.service

import org.pelvizo.research.grants.sys.property.Property
import org.springframework.data.jpa.repository.JpaRepository

interface PropertiesDao: JpaRepository<Property, Long>
