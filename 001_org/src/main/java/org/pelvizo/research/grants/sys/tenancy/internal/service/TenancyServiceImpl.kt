/*
 * Keeps the current tenant host in an inheritable thread-local, so each thread, and any thread it
 * starts, sees its own tenant. A host is accepted only when it ends with a known root domain and
 * is listed exactly in pelvizo.environments, and setTenantHost rechecks this and throws otherwise.
 * doInInternal swaps in a configured system host for the task, then restores the earlier host or
 * clears it.
 */
package org.pelvizo.research.grants.sys.tenancy.internal.service

import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.beans.factory.annotation.Value
import org.springframework.stereotype.Component

@Component
class TenancyServiceImpl(
    @Value("\${pelvizo.environments}")
    private val pelvizoEnvironments: Set<String>,
    @Value("\${pelvizo.sp.environment.system}")
    private val pelvizoSpEnvironmentSystem: String,
    @Value("\${pelvizo.platform.environment.system}")
    private val pelvizoPlatformEnvironmentSystem: String,
    @Value("\${pelvizo.local.environment.system}")
    private val pelvizoLocalEnvironmentSystem: String,
    @Value("\${pelvizo.external-system.uri:https://%s}")
    private val externalSystemUri: String,

) : MutableTenancyService {
    override fun isValidTenantHost(host: String): Boolean =
        // ensures the host is in an allowed domain
        // Ensures that environment is in the configured list of environments
        TenancyService.DOMAIN_TO_SYSTEM.keys.any {
            // Matches by suffix only; the exact host must also appear in pelvizo.environments to
            // pass.
            host.endsWith(it)
        } && pelvizoEnvironments.contains(host)

    override fun isSet(): Boolean =
        TenancyHostState.hosts.get() != null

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

    /**
     * Throws IllegalStateException when no host is bound, so callers outside a request should
     * check isSet first.
     */
    override val tenantHost: String
        get() = TenancyHostState.hosts.get() ?: error("tenant host not set")

    override fun getExternalSystemHost(): String =
        externalSystemUri.format(this.tenantHost.replace(".grants", ""), externalSystemType.name.lowercase())

    override fun <R> doInInternal(
        tenantType: TenancyService.ExternalSystem,
        task: () -> R,
    ): R {
        if (isSet()) {
            val previousHost = this.tenantHost

            try {
                setSystemTenantHost(tenantType)
                return task()
            } finally {
                // Restores the caller's host even when the task throws.
                setTenantHost(previousHost)
            }
        } else {
            try {
                setSystemTenantHost(tenantType)
                return task()
            } finally {
                // With no host bound beforehand, the thread is left unbound again afterwards.
                removeTenantHost()
            }
        }
    }

    fun setSystemTenantHost(tenantType: TenancyService.ExternalSystem) {
        val host = when (tenantType) {
            TenancyService.ExternalSystem.SP -> pelvizoSpEnvironmentSystem
            TenancyService.ExternalSystem.PLATFORM -> pelvizoPlatformEnvironmentSystem
            TenancyService.ExternalSystem.LOCAL -> pelvizoLocalEnvironmentSystem
        }

        // The configured system host goes through the same validation, so it must be in
        // pelvizo.environments and an allowed domain or this throws.
        this.setTenantHost(host)
    }

    object TenancyHostState {
        val hosts = InheritableThreadLocal<String>()
    }
}
