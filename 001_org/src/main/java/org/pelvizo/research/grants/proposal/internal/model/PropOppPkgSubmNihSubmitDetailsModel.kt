package org.pelvizo.research.grants.proposal.internal.model

import java.time.Instant
import org.pelvizo.research.grants.sys.hateoas.ProblemContainer
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.mediatype.problem.Problem

/**
 * Submission details model
 */
data class PropOppPkgSubmNihSubmitDetailsModel(
    val id: Long,
    val eSubmissionStatusDate: Instant? = null,
    val sraContact: ContactInfoModel? = null,
    val grantStatus: String? = null,
    val trackingNumber: String? = null,
    val poContact: ContactInfoModel? = null,
    val grantStatusDate: Instant? = null,
    val irgAssignment: String? = null,
    val projectTitle: String? = null,
    val advisoryCouncilMeeting: MeetingInfoModel? = null,
    val studySectionMeeting: MeetingInfoModel? = null,
    val proposalReceiptDate: Instant? = null,
    val eSubmissionStatus: String? = null,
    val accessionNumber: String? = null,
    val grantNumberActivityCode: String? = null,
    val grantNumberPhsOrgCode: String? = null,
    val grantNumberSuffixCode: String? = null,
    val grantNumberSupportYear: Int? = null,
    val grantNumberApplicationTypeCode: String? = null,
    val grantNumberSerialNumber: Int? = null,
    val grantNumberPhsOrgId: Long? = null,
    val applId: Int? = null,
    val gmsContact: ContactInfoModel? =null,
    override val errors: MutableList<Problem> = mutableListOf()
): RepresentationModel<PropOppPkgSubmNihSubmitDetailsModel>(), ProblemContainer
