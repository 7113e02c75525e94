package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Dates stay strings, so DateTimeFormat on the getters only guides Spring formatting and parsing;
 * nothing here checks the MM/dd/yyyy shape. Only id, name and version are always given, the service
 * leaves the others out or null; the pdf and oira expiration dates carry no pattern.
 */
data class GgForm (
    val id: String,
    val name: String,
    val agency: String?,
    val description: String?,
    val version: String,
    @get:DateTimeFormat(pattern = "MM/dd/yyyy")
    val astUpdateDate: String?,
    @get:DateTimeFormat(pattern = "MM/dd/yyyy")
    val expirationDate: String?,
    val ombNumber: String?,
    val fillable: String?,
    @get:DateTimeFormat(pattern = "MM/dd/yyyy")
    val retiredDate: String?,
    val inProgressStatus: String?,
    @get:DateTimeFormat(pattern = "MM/dd/yyyy")
    val targetProdDate: String?,
    val contourFormID: String?,
    val pdfExpirationDate: String?,
    val oiraExpirationDate: String?,
    val existsPDF: String?,
    val existsSchema: String?,
    val existsDataAnalysis: String?,
    val existsInstructions: String?,
    val active: String?,
    @get:DateTimeFormat(pattern = "MM/dd/yyyy")
    val lastUpdateDate: String?
)
