/*
 * Models one form record read from or written to JSON by Jackson. Every date field is carried as a
 * string in MM/dd/yyyy form, and every flag field goes through YNBooleanSerializer and
 * YNBooleanDeserializer instead of Jackson's default boolean handling. Only id, name and version
 * are non-null. The rest are nullable, so a record can lack any of those values.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import java.util.Date

/**
 * The date pattern has no time or zone part, so each Date stands for a calendar day. Jackson reads
 * and writes it in its default time zone unless the mapper sets another. The same day can shift if
 * that zone changes. Changing any field name changes the JSON key it binds to.
 */
data class Form(
    val id: String,
    val name: String,
    val agency: String?,
    val description: String?,
    val version: String,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val lastUpdateDate: Date?,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val expirationDate: Date?,
    val ombNumber: String?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val fillable: Boolean?,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val retiredDate: Date?,
    val inProgressStatus: String?,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val targetProdDate: Date?,
    val contourFormID: String?,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val pdfExpirationDate: Date?,

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MM/dd/yyyy")
    val oiraExpirationDate: Date?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val existsPDF: Boolean?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val existsSchema: Boolean?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val existsDataAnalysis: Boolean?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val existsInstructions: Boolean?,

    @JsonSerialize(using = YNBooleanSerializer::class)
    @JsonDeserialize(using = YNBooleanDeserializer::class)
    val active: Boolean?
)
