package org.pelvizo.research.gg.fetcher.fetch.status

import org.pelvizo.research.gg.fetcher.fetch.Results

/**
 * The results of form status requests
 */
data class StatusResults(
    val formStatuses: List<FormStatus> = listOf(),
    override val accessKey: String?,
    override val errorMsgs: List<String> = listOf()
): Results
