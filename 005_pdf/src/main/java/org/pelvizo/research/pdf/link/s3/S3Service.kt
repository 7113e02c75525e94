package org.pelvizo.research.pdf.link.s3

import org.owasp.fileio.SafeFile

/**
 * Keys may be reused, so put must replace any existing object rather than fail.
 */
interface S3Service {
    /**
     * Persist a key to S3 for later retrieval. This function should allow for overwrite.
     */

    suspend fun put(id: String, file: SafeFile)

    /**
     * Retrieve a link that can be used to GET data from S3.
     */

    suspend fun presignedUrlForRead(id: String): String
}
