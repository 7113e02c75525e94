/*
 * Holds the status record of one form: identifiers, version, phase, schedule dates, and flags
 * showing whether a PDF and a schema exist.
 */
package org.pelvizo.research.gg.fetcher.fetch.status

import com.fasterxml.jackson.annotation.JsonFormat

import java.util.Date

/**
 * Jackson reads and writes each annotated Date as a month/day/year string; formId, formName and
 * formVersion are non-nullable, so every instance must supply them.
 */
data class FormStatus(
    val formId: Long,
    val countourFormId: String?,
    val agencyCode: String?,
    val formName: String,
    val shortFormName: String?,
    val description: String?,
    val formVersion: String,
    val ombNumber: String?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val oiraExpireDate: Date?,
    val changeCategory: String?,
    val currentPhase: String?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val targetSystemIntegrationDate: Date?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val targetProdDate: Date?,
    val uatEnv: String?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val lastChangeDate: Date?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val createdDate: Date?,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val lastUpdateDate: Date?,
    val hasPdf: Boolean?,
    val hasSchema: Boolean?,
    val status: String?
)
