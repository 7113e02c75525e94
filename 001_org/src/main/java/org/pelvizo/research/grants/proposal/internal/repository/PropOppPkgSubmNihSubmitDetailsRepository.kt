/*
 * Spring Data JPA repository for PropOppPkgSubmNihSubmitDetails rows keyed by Long, adding no
 * query beyond the inherited CRUD methods.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmNihSubmitDetails
import org.springframework.data.jpa.repository.JpaRepository

interface PropOppPkgSubmNihSubmitDetailsRepository : JpaRepository<PropOppPkgSubmNihSubmitDetails, Long>
