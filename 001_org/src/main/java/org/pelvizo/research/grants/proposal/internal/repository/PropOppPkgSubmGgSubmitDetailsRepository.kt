/*
 * Spring Data JPA repository for PropOppPkgSubmGgSubmitDetails rows keyed by Long, with only the
 * inherited CRUD methods.
 */
package org.pelvizo.research.grants.proposal.internal.repository

import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmGgSubmitDetails
import org.springframework.data.jpa.repository.JpaRepository

interface PropOppPkgSubmGgSubmitDetailsRepository : JpaRepository<PropOppPkgSubmGgSubmitDetails, Long>
