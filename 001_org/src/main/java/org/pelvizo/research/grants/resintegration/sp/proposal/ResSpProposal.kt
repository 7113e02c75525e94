/*
 * Immutable snapshot of one proposal, bundling its people, sponsors, unit, classification records
 * and requested dates as java.time Instant values.
 */
package org.pelvizo.research.grants.resintegration.sp.proposal

import java.time.Instant

data class ResSpProposal(
    val docNbr: String,
    val proposalPersons: List<ProposalPerson>,
    val sponsorCode: String,
    val sponsor: Sponsor,
    val primeSponsorCode: String?,
    val primeSponsor: Sponsor?,
    val title: String,
    val proposalNumber: SpProposalNumber,
    val activityType: ActivityType,
    val unit: Unit,
    val requestedStartDateInitial: Instant,
    val requestedEndDateInitial: Instant,
    val anticipatedAwardType: AwardType?,
    val proposalState: ProposalState,
    val proposalType: ProposalType,
)
