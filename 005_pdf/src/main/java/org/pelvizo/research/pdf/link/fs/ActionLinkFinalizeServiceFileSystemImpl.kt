/*
 * Adapts action links to local-disk storage. init replaces the first path segment after the
 * protocol with the action's job id. finalize turns the link into a file URL built from the path
 * that the link service resolves. The bean is active when aws.s3.enabled is false or unset.
 */
package org.pelvizo.research.pdf.link.fs

import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.link.ActionLink
import org.pelvizo.research.pdf.link.ActionLinkInitFinalizeService
import org.pelvizo.research.pdf.link.ActionLinkService
import org.pelvizo.research.pdf.link.FileLink
import org.pelvizo.research.pdf.link.Link
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.stereotype.Service

@Service
@ConditionalOnProperty(name = ["aws.s3.enabled"], havingValue = "false", matchIfMissing = true)
class ActionLinkFinalizeServiceFileSystemImpl(
    @Autowired val actionLinkService: ActionLinkService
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
        val path = file.path
        FileLink("file:///${path.replace('\\', '/')}")
    }
}
