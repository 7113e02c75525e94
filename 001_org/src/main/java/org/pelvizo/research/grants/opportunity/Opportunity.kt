package org.pelvizo.research.grants.opportunity

import java.time.LocalDate
import org.springframework.hateoas.RepresentationModel

/**
 * A data class representing a opportunity.
 *
 * This class encapsulates various attributes of a opportunity, including its unique
 * identifiers, titles, statuses, associated agency information, and relevant dates.
 * It also contains a list of CFDA numbers for reference purposes.
 */
data class Opportunity(
    val opportunityId: Int,
    val opportunityNumber: String,
    val opportunityTitle: String,
    val opportunityStatus: String,
    val agencyCode: String?,
    val agencyName: String?,

    val postedDate: LocalDate?,
    val closeDate: LocalDate?,
    val documentType: String?,

    val cfdaNumbers: List<String> = emptyList(),
) : RepresentationModel<Opportunity>()
