/*
 * Extends TenancyService with setting and clearing the current tenant host.
 */
package org.pelvizo.research.pdf.sys.tenancy.internal.service

import org.pelvizo.research.pdf.sys.tenancy.TenancyService

interface MutableTenancyService : TenancyService {
    fun setTenantHost(host: String)
    fun removeTenantHost()
}
