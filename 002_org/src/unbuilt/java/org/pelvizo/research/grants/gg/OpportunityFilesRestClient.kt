/*
 * Contract for downloading an opportunity file's raw bytes by numeric id.
 */
package org.pelvizo.research.grants.gg

import org.pelvizo.research.grants.services.StandardWebServiceClient

interface OpportunityFilesRestClient : StandardWebServiceClient {

    fun file(id: Int): ByteArray?

}
