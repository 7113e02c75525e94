/*
 * Turns a saved proposal package submission, paired with a Long, into a Spring HATEOAS response
 * model with a self link. toModel calls instantiateModel to copy the entity's fields, then
 * attaches the link; the Long is used only as the first argument of that link. instantiateModel
 * builds the nested Grants.gov submit model and hands the optional Grants.gov and NIH detail
 * records to two private mappers. Stored integration errors become Problem objects that carry only
 * a detail message. Each id is read with `!!`, so every mapped record must already have its id, or
 * the mapping throws a NullPointerException.
 */
package org.pelvizo.research.grants.proposal.internal.assembler

import org.pelvizo.research.grants.proposal.internal.controller.PropOppPkgSubmissionController
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmGgSubmitDetails
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmNihSubmitDetails
import org.pelvizo.research.grants.proposal.internal.entity.PropOppPkgSubmission
import org.pelvizo.research.grants.proposal.internal.model.ContactInfoModel
import org.pelvizo.research.grants.proposal.internal.model.FileModel
import org.pelvizo.research.grants.proposal.internal.model.MeetingInfoModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmGgSubmitDetailsModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmGgSubmitModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmNihSubmitDetailsModel
import org.pelvizo.research.grants.proposal.internal.model.PropOppPkgSubmissionModel
import org.springframework.hateoas.mediatype.problem.Problem
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.methodOn
import org.springframework.stereotype.Component

/**
 * Registered as a Spring component so it can be injected. The base class is given the controller
 * class, which anchors links, and the model class. This class overrides instantiateModel, so the
 * model is built from the entity's fields here rather than by the base class's default.
 */
@Component
open class PropOppPkgSubmissionAssembler : RepresentationModelAssemblerSupport<Pair<Long, PropOppPkgSubmission>, PropOppPkgSubmissionModel>(
    PropOppPkgSubmissionController::class.java,
    PropOppPkgSubmissionModel::class.java
) {

    /**
     * The self link is the package's submission route, which answers with this submission; `!!`
     * fails fast on an unsaved entity.
     */
    override fun toModel(entity: Pair<Long, PropOppPkgSubmission>): PropOppPkgSubmissionModel =
        instantiateModel(entity).apply {
            // methodOn records the call to submit on a proxy instead of running it, and linkTo
            // builds the URI from that method's mapping. The argument order is the pair's Long,
            // then the package's propOpportunityId, then the package id.
            add(linkTo(methodOn(PropOppPkgSubmissionController::class.java).submit(
                entity.first, entity.second.`package`.propOpportunityId!!, entity.second.`package`.id!!
            )).withSelfRel())
        }

    /**
     * Reads only the pair's second element. The top-level errors list has one Problem when the
     * submit holds an integrationError, whose message becomes the detail, and is otherwise an
     * empty mutable list. The Grants.gov and NIH detail models are each null when the matching
     * record is absent.
     */
    override fun instantiateModel(entity: Pair<Long, PropOppPkgSubmission>): PropOppPkgSubmissionModel =
        entity.second.let { propOppPkgSubmission ->
            PropOppPkgSubmissionModel(
                id = propOppPkgSubmission.id!!,
                isNih = propOppPkgSubmission.isNih,
                submissionStatus = propOppPkgSubmission.submissionStatus,
                submittedBy = propOppPkgSubmission.submittedBy,
                submissionAt = propOppPkgSubmission.submissionAt,
                // the Grants.gov submit id is required; a missing submit fails here
                propOppPkgSubmGgSubmit = propOppPkgSubmission.propOppPkgSubmGgSubmit.let { ggSubmit ->
                    PropOppPkgSubmGgSubmitModel(
                        id = ggSubmit?.id!!,
                        grantsGovTrackingNumber = ggSubmit?.grantsGovTrackingNumber,
                        receivedDateTime = ggSubmit?.receivedDateTime,
                        propOppPkgSubmGgSubmitDetails = ggSubmit?.propOppPkgSubmGgSubmitDetails?.let { ggSubmitDetails -> toGgSubmitDetails(ggSubmitDetails) },
                        propOppPkgSubmNihSubmitDetails = ggSubmit?.propOppPkgSubmNihSubmitDetails?.let { nihSubmitDetails -> toNihSubmitDetails(nihSubmitDetails) },
                        errors = ggSubmit?.integrationError?.let { integrationError ->
                            mutableListOf(Problem.create().withDetail(integrationError.errorMessage))
                        } ?: mutableListOf()
                    )
                }
            )
        }

    /**
     * Copies the Grants.gov status fields unchanged. The application zip becomes a FileModel only
     * when one is attached, and its id must then be present. Each stored integration error maps in
     * order to one Problem with its message as the detail; for example, two stored errors give a
     * two-item list, and none gives an empty mutable list.
     */
    private fun toGgSubmitDetails(
        ggSubmitDetails: PropOppPkgSubmGgSubmitDetails
    ) = PropOppPkgSubmGgSubmitDetailsModel(
        id = ggSubmitDetails.id!!,
        statusDetails = ggSubmitDetails.statusDetails,
        agencyNotes = ggSubmitDetails.agencyNotes,
        agencyTrackingNumber = ggSubmitDetails.agencyTrackingNumber,
        grantsGovApplicationStatus = ggSubmitDetails.grantsGovApplicationStatus,
        receivedDateTime = ggSubmitDetails.receivedDateTime,
        statusDateTime = ggSubmitDetails.statusDateTime,
        submissionTitle = ggSubmitDetails.submissionTitle,
        ggApplicationZip = ggSubmitDetails.ggApplicationZip?.let { applicationZip ->
            FileModel(
                id = applicationZip.id!!,
                name = applicationZip.name,
                contentType = applicationZip.contentType,
                size = applicationZip.size,
            )
        },
        errors = ggSubmitDetails.integrationErrors.map { integrationError ->
            Problem.create().withDetail(integrationError.errorMessage)
        }.toMutableList()
    )

    /**
     * Copies the NIH status fields. The SRA, PO and GMS contacts each become a ContactInfoModel of
     * name, email and phone only when present, and the advisory council and study section meetings
     * each become a MeetingInfoModel of date and location. The grant number parts are passed
     * through as separate fields and never joined. Integration errors map one-to-one to Problem
     * details, as in toGgSubmitDetails.
     */
    private fun toNihSubmitDetails(
        nihSubmitDetails: PropOppPkgSubmNihSubmitDetails
    ) = PropOppPkgSubmNihSubmitDetailsModel(
        id = nihSubmitDetails.id!!,
        eSubmissionStatusDate = nihSubmitDetails.eSubmissionStatusDate,
        sraContact = nihSubmitDetails.sraContact?.let { sraContact ->
            ContactInfoModel(
                sraContact.name,
                sraContact.email,
                sraContact.phone
            )
        },
        grantStatus = nihSubmitDetails.grantStatus,
        trackingNumber = nihSubmitDetails.trackingNumber,
        poContact = nihSubmitDetails.poContact?.let { poContact ->
            ContactInfoModel(
                name = poContact.name,
                email = poContact.email,
                phone = poContact.phone
            )
        },
        grantStatusDate = nihSubmitDetails.grantStatusDate,
        irgAssignment = nihSubmitDetails.irgAssignment,
        projectTitle = nihSubmitDetails.projectTitle,
        advisoryCouncilMeeting = nihSubmitDetails.advisoryCouncilMeeting?.let { advisoryCouncilMeeting ->
            MeetingInfoModel(
                date = advisoryCouncilMeeting.date,
                location = advisoryCouncilMeeting.location
            )

        },
        studySectionMeeting = nihSubmitDetails.studySectionMeeting?.let { studySectionMeeting ->
            MeetingInfoModel(
                date = studySectionMeeting.date,
                location = studySectionMeeting.location
            )
        },
        proposalReceiptDate = nihSubmitDetails.proposalReceiptDate,
        eSubmissionStatus = nihSubmitDetails.eSubmissionStatus,
        accessionNumber = nihSubmitDetails.accessionNumber,
        grantNumberActivityCode = nihSubmitDetails.grantNumberActivityCode,
        grantNumberPhsOrgCode = nihSubmitDetails.grantNumberPhsOrgCode,
        grantNumberSuffixCode = nihSubmitDetails.grantNumberSuffixCode,
        grantNumberSupportYear = nihSubmitDetails.grantNumberSupportYear,
        grantNumberApplicationTypeCode = nihSubmitDetails.grantNumberApplicationTypeCode,
        grantNumberSerialNumber = nihSubmitDetails.grantNumberSerialNumber,
        grantNumberPhsOrgId = nihSubmitDetails.grantNumberPhsOrgId,
        applId = nihSubmitDetails.applId,
        gmsContact = nihSubmitDetails.gmsContact?.let { gmsContact ->
            ContactInfoModel(
                name = gmsContact.name,
                email = gmsContact.email,
                phone = gmsContact.phone
            )
        },
        errors = nihSubmitDetails.integrationErrors.map { integrationError ->
            Problem.create().withDetail(integrationError.errorMessage)
        }.toMutableList()
    )
}
