/*
 * Converts a GgOpportunityCfda into a domain OpportunityCfda through the Mapper interface, keeping
 * the link to its opportunity through opportunityId.
 */
package org.pelvizo.research.grants.opportunity.mappers.opportunitydetails

import org.pelvizo.research.grants.grantsgovintegration.models.GgOpportunityCfda
import org.pelvizo.research.grants.opportunity.models.OpportunityCfda
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgOpportunityCfdaMapper : Mapper<GgOpportunityCfda, OpportunityCfda> {
    /**
     * Copies five fields by name (id, opportunityId, cfdaNumber, programTitle, revision) into a
     * new object, with none of them converted or checked.
     */
    override fun map(ggOpportunityCfda: GgOpportunityCfda) =
        OpportunityCfda(
            id = ggOpportunityCfda.id,
            opportunityId = ggOpportunityCfda.opportunityId,
            cfdaNumber = ggOpportunityCfda.cfdaNumber,
            programTitle = ggOpportunityCfda.programTitle,
            revision = ggOpportunityCfda.revision
        )
}
