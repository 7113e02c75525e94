package org.pelvizo.research.grants.form.internal.assembler

import org.pelvizo.research.grants.form.internal.model.Family
import org.pelvizo.research.grants.form.internal.model.FormDetailsModel
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.hateoas.server.RepresentationModelAssembler

/**
 * Turns a form and the families that list it into the form's details with its file links.
 */
class GgFormFamiliesAssembler(
    private val formSearchRestClient: FormSearchRestClient,
    private val safeConversionService: SafeConversionService
) : RepresentationModelAssembler<Pair<GgForm, List<GgFormFamily>>, FormDetailsModel> {

    /**
     * Throws NumberFormatException when the form id is not numeric, even if every exists flag is
     * off, because the data analysis URL always converts the id.
     */
    override fun toModel(entity: Pair<GgForm, List<GgFormFamily>>): FormDetailsModel {
        val (ggForm, ggFamilies) = entity
        // A family found by several form-set searches is listed once.
        val families = ggFamilies.map {
            // Family equality covers id, name and shortName, so one id seen with two different
            // names stays as two entries after distinct.
            Family(
                id = it.id,
                name = it.name,
                shortName = it.shortName
            )
        }.distinct()
        // The writable and read-only PDF links both depend on the same existsPDF flag.
        val pdfURL = if (ggForm.existsPDF == "Y") {
            // Form id is a string here and toInt throws if it is not numeric.
            formSearchRestClient.pdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
        } else {
            null
        }
        // Only the exact string "Y" counts; null, lowercase or any other value leaves the link
        // null.
        val readOnlyPDF = if (ggForm.existsPDF == "Y") {
            formSearchRestClient.readOnlyPdfUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
        } else {
            null
        }

        val schemaUrl = if (ggForm.existsSchema == "Y") {
            formSearchRestClient.schemaUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
        } else {
            null
        }

        // Unlike the other links, the data analysis file URL is built regardless of any exists
        // flag.
        val datUrl = formSearchRestClient.datUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
        val instructionURL = if (ggForm.existsInstructions == "Y") {
            formSearchRestClient.instructionsUrl(ggForm.id.toInt(), ggForm.name, ggForm.version)
        } else {
            null
        }

        // The model's self link is built from this id string, so a non-numeric id never gets this
        // far: toInt above has already thrown.
        return FormDetailsModel(
            id = ggForm.id,
            name = ggForm.name,
            agency = ggForm.agency,
            description = ggForm.description,
            version = ggForm.version,
            assistUpdateDate = safeConversionService.convert(ggForm::astUpdateDate, FormDetailsModel::assistUpdateDate),
            expirationDate = safeConversionService.convert(ggForm::expirationDate, FormDetailsModel::expirationDate),
            ombNumber = ggForm.ombNumber,
            fillable = safeConversionService.convert(ggForm::fillable, FormDetailsModel::fillable, false),
            retiredDate = safeConversionService.convert(ggForm::retiredDate, FormDetailsModel::retiredDate),
            contourFormId = ggForm.contourFormID,
            pdfUrl = pdfURL,
            readOnlyPdfUrl = readOnlyPDF,
            schemaUrl = schemaUrl,
            dataAnalysisUrl = datUrl,
            instructionsUrl = instructionURL,
            active = safeConversionService.convert(ggForm::active, FormDetailsModel::active, false),
            lastUpdateDate = safeConversionService.convert(ggForm::lastUpdateDate, FormDetailsModel::lastUpdateDate),
            families = families
        )
    }
}
