/*
 * Contract for fetching an SslBundle by name, scoped to the current tenant.
 */
package org.pelvizo.research.grants.sys.ssl

import org.springframework.boot.ssl.SslBundle

interface TenancyAwareSslBundleLookupService {
    fun getBundle(name: String): SslBundle
}
