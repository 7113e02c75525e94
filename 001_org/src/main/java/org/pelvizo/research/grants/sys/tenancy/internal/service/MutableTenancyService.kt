/*
 * Adds the calls that bind and clear the current tenant host.
 */
package org.pelvizo.research.grants.sys.tenancy.internal.service

import org.pelvizo.research.grants.sys.tenancy.TenancyService

interface MutableTenancyService : TenancyService {

    fun setTenantHost(host: String)

    fun removeTenantHost()
}
