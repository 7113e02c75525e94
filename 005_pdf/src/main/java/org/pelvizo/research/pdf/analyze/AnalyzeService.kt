/*
 * Contract for analysing a requested PDF against a given base URL.
 */
package org.pelvizo.research.pdf.analyze

interface AnalyzeService {

    fun analyze(analysisRequest: AnalysisRequest, baseUrl: String): AnalysisResponse
}
