package org.pelvizo.research.pdf.sys.tenancy

import java.net.URL
import kotlinx.coroutines.ThreadContextElement

/**
 * The tenant of the current request, taken from its host.
 */
interface TenancyService {

    fun isValidTenantHost(host: String): Boolean

    fun isSet(): Boolean

    fun getTenantSigil(): String

    /**
     * The tenant's SP or Platform system, derived from the tenant host.
     */
    val externalSystemHost: URL

    /**
     * Only the last two labels pick the system; an unlisted domain throws IllegalStateException.
     */
    val externalSystemType: ExternalSystem
        get() {
            // Example: "x.sp-tenant.example" gives "sp-tenant.example", which maps to SP. A host
            // with fewer than two labels is used whole.
            val domain = getTenantSigil()
                .split(".")
                .takeLast(2)
                .joinToString(".")

            return DOMAIN_TO_SYSTEM[domain] ?: error("Could not determine ExternalSystem: Unknown Host ${getTenantSigil()}")
        }

    /**
     * Execute the task as the system tenant of the given type.
     * The original tenant is maintained once this function completes.
     */
    fun <R> doInInternal(tenantType: ExternalSystem, task: () -> R): R

    fun pelvizoSpAppName(): String

    /**
     * Carries the given host into coroutines; JobServiceImpl passes it the submitting tenant's
     * sigil.
     */
    fun asContextElement(host: String): ThreadContextElement<String>

    enum class ExternalSystem {
        SP,
        PLATFORM
    }

    /**
     * Only these root domains map to a system; any other domain makes externalSystemType throw.
     */
    companion object {

        // Allowed ROOT domains and names
        val DOMAIN_TO_SYSTEM = mapOf(
            "sp-tenant.example" to ExternalSystem.SP,
            "platform-one.example" to ExternalSystem.PLATFORM,
            "platform-two.example" to ExternalSystem.PLATFORM,
            "platform-three.example" to ExternalSystem.PLATFORM,
            "platform-four.example" to ExternalSystem.PLATFORM,
            "platform-five.example" to ExternalSystem.PLATFORM
        )
    }
}
