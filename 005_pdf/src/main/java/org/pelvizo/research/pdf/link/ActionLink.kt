package org.pelvizo.research.pdf.link

import org.pelvizo.research.pdf.job.JobAware

data class ActionLink(
    override val url: String
) : Link, JobAware {
    init {
        validate()
    }

    override fun acceptableProtocols(): List<String> = listOf(ACTION)

    override val jobId: String get() = url.removePrefix("${protocol()}://").substringBefore("/")

    inline val actionId: String get() = url.removePrefix("${protocol()}://").substringAfter("/").substringBefore("/")

    inline val fileNumberPattern: String get() = url.removePrefix("${protocol()}://").substringAfterLast("/")

    /**
     * A "*" pattern marks a link that stands for every file in its action folder.
     */
    inline val needsExpanding: Boolean
        get() = fileNumberPattern == "*"

    companion object {
        const val ACTION = "action"
    }
}
