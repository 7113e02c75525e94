/*
 * Holds the current tenant host in an inheritable thread-local. A host is accepted only if it ends
 * with a key of TenancyService.DOMAIN_TO_SYSTEM. The request filter sets and clears the host for
 * each request. doInInternal temporarily swaps in a configured system host and then restores the
 * caller's host. asContextElement carries a validated host into coroutines.
 */
package org.pelvizo.research.pdf.sys.tenancy.internal.service

import java.net.URL
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Component

@Component
class TenancyServiceImpl(
    @Value("\${pelvizo.sp.environment.system}") private val pelvizoSpEnvironmentSystem: String,
    @Value("\${pelvizo.platform.environment.system}") private val pelvizoPlatformEnvironmentSystem: String,
    @Value("\${pelvizo.sp.app.name}") private val pelvizoSpAppName: String,
    @Value("\${pelvizo.external-system.uri:https://%s}") private val externalSystemUri: String,
) : MutableTenancyService {
    /**
     * This is a suffix match, so any host ending in a listed domain passes, including every
     * subdomain of it.
     */
    override fun isValidTenantHost(host: String): Boolean {
        return TenancyService.DOMAIN_TO_SYSTEM.keys.any { host.endsWith(it) }
    }

    override fun isSet(): Boolean {
        return TenancyHostState.hosts.get() != null
    }

    override fun setTenantHost(host: String) {
        if (isValidTenantHost(host)) {
            TenancyHostState.hosts.set(host)
        } else {
            throw IllegalArgumentException("Invalid tenant host: $host")
        }
    }

    override fun removeTenantHost() {
        TenancyHostState.hosts.remove()
    }

    override fun getTenantSigil(): String {
        // Throws when no host is set, so callers that may run outside a request check isSet first.
        return TenancyHostState.hosts.get() ?: throw IllegalStateException("tenant host not set")
    }

    override fun <R > doInInternal(tenantType: TenancyService.ExternalSystem, task: () -> R): R {
        // The previous host is captured so that nested or request-scoped calls get their own
        // tenant back afterwards.
        val previousTenant = if (this.isSet()) {
            this.getTenantSigil()
        } else {
            null
        }

        try {
            // If the configured system host is blank, nothing is set, and the task runs under the
            // previous host or under none.
            setSystemTenantHost(tenantType)
            return task()
        } finally {
            // Restoring in finally keeps a failed task from leaving the system host on a pooled
            // thread.
            if (previousTenant != null) {
                setTenantHost(previousTenant)
            } else {
                removeTenantHost()
            }
        }
    }

    /**
     * The setting's %1$s is the tenant host without ".pdf", %2$s the system type ("sp" or "platform").
     */
    override val externalSystemHost: URL
        get() = URL(externalSystemUri.format(getTenantSigil().replace(".pdf", ""), externalSystemType.name.lowercase()))

    override fun pelvizoSpAppName(): String {
        return pelvizoSpAppName
    }

    /**
     * The host is validated here because the context element writes straight to the thread-local.
     * It does so each time the coroutine resumes on a thread and restores the thread's old value
     * when the coroutine suspends.
     */
    override fun asContextElement(host: String): ThreadContextElement<String> {
        if (isValidTenantHost(host)) {
            return TenancyHostState.hosts.asContextElement(host)
        } else {
            throw IllegalArgumentException("Invalid tenant host: $host")
        }
    }

    fun setSystemTenantHost(tenantType: TenancyService.ExternalSystem) {
        val host = when (tenantType) {
            TenancyService.ExternalSystem.SP -> pelvizoSpEnvironmentSystem
            TenancyService.ExternalSystem.PLATFORM -> pelvizoPlatformEnvironmentSystem
        }

        // A blank setting means no system tenant exists for that type.
        if (host.isNotBlank()) {
            this.setTenantHost(host)
        }
    }

    object TenancyHostState {
        /**
         * Threads started while a host is set begin with the parent's value.
         */
        val hosts = InheritableThreadLocal<String>()
    }
}
