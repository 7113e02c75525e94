/*
 * Holds the hypermedia representation of one opportunity package: its identifiers, dates,
 * provider, schema URLs and link state. It also carries a link to its opportunity and embedded
 * collections of its assistance listings, schemas, forms and form overrides. Submission options
 * and submission are null when absent.
 */
package org.pelvizo.research.grants.proposal.internal.model

import java.net.URL
import java.time.LocalDate
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.Link
import org.springframework.hateoas.RepresentationModel
import org.springframework.hateoas.server.core.Relation

/**
 * Names these items when they are rendered singly or inside a hypermedia collection.
 */
@Relation(
    collectionRelation = "propOppPackages",
    itemRelation = "propOppPackage"
)
data class PropOppPackageModel(
    val id: Long,
    val packageId: String,
    val competitionId: String?,
    val competitionTitle: String?,
    val isNih: Boolean,
    val openingDate: LocalDate?,
    val closingDate: LocalDate?,
    val provider: String,
    val schemaUrl: URL,
    val instructionsUrl: URL?,
    val linked: Boolean,
    val propOpportunityId: Long,
    val opportunity: Link,
    val assistanceListings: CollectionModel<PropOppPkgAssistanceListingModel>,
    val schemas: CollectionModel<PropOppPkgSchemaModel>,
    val forms: CollectionModel<PropOppPkgFormModel>,
    val formOverrides: CollectionModel<PropOppPkgFormOverrideModel>,
    val submissionOptions: PropOppPkgSubmissionOptionsModel?,
    val submission: PropOppPkgSubmissionModel?,
) : RepresentationModel<PropOppPackageModel>() {
}
