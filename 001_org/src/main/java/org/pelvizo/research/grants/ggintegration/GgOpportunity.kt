/*
 * Describes one opportunity with identifiers, agency, status, document type and a list of CFDA
 * entries.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.format.annotation.DateTimeFormat

/**
 * Both dates stay strings; the getters carry Spring's yyyy-MM-dd format, with MM/dd/yyyy as the
 * fallback pattern.
 */
data class GgOpportunity(
    val id: String,
    val number: String,
    val title: String,
    val agencyCode: String,
    val agency: String,
    @get:DateTimeFormat(pattern="yyyy-MM-dd", fallbackPatterns=["MM/dd/yyyy"])
    val openDate: String,
    @get:DateTimeFormat(pattern="yyyy-MM-dd", fallbackPatterns=["MM/dd/yyyy"])
    val closeDate: String,
    val oppStatus: String,
    val docType: String,
    val cfdaList: List<String> = emptyList()
)
