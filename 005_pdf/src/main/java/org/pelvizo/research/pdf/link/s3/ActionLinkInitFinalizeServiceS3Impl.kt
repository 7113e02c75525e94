/*
 * Adapts action links to S3 storage. init does the same job-id segment swap as the file-system
 * variant. finalize uploads the file that the link service resolves, then returns an HTTP link
 * holding a presigned read URL for it. The bean is active whenever aws.s3.enabled is set to
 * anything other than false.
 */
package org.pelvizo.research.pdf.link.s3

import kotlinx.coroutines.runBlocking
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.ActionLinkService
import org.pelvizo.research.pdf.link.HttpLink
import org.pelvizo.research.pdf.link.Link
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty(name = ["aws.s3.enabled"])
class ActionLinkInitFinalizeServiceS3Impl(
    @Autowired val actionLinkService: ActionLinkService,
    @Autowired val s3Service: S3Service
) : ActionLinkInitFinalizeService {
    override fun init(link: ActionLink, action: Action<*>): Link = with(link) {
        val protocol = protocol()
        val path = url.removePrefix("$protocol://")
        link.copy(
            url = "$protocol://${action.jobId}/${path.substringAfter("/")}"
        )
    }

    override fun finalize(link: ActionLink, action: Action<*>): Link = with(link) {
        val file = actionLinkService.toFile(link)
        // S3 key: <jobId>/<second path segment>/<last path segment>
        val id = "${link.jobId}/${link.url.removePrefix("${link.protocol()}://").substringAfter("/").substringBefore("/")}/${link.url.removePrefix("${link.protocol()}://").substringAfterLast("/")}"
        // runBlocking blocks the calling thread so the upload finishes before the URL is
        // presigned, and the block's result becomes finalize's return value.
        runBlocking {
            s3Service.put(id, file)
            return@runBlocking HttpLink(s3Service.presignedUrlForRead(id))
        }
    }
}
