package org.pelvizo.research.grants.sys.tenancy

interface TenancyService {

    val tenantHost: String

    fun isValidTenantHost(host: String): Boolean

    fun isSet(): Boolean

    fun getExternalSystemHost(): String =
        "https://${this.tenantHost.replace(".grants", "")}"

    val externalSystemType: ExternalSystem get() {
        // Only the last two labels pick the system, so "a.b.sp-tenant.example" maps by
        // "sp-tenant.example"; an unlisted domain throws IllegalStateException.
        val domain = this.tenantHost
            .split(".")
            .takeLast(2)
            .joinToString(".")

        return DOMAIN_TO_SYSTEM[domain] ?: error("Could not determine ExternalSystem: Unknown Host $tenantHost")
    }

    /**
     * Execute the task as the system tenant of the given type.
     * Its use should be limited to when that approach is necessary.
     *
     * The original tenant is maintained once this function completes.
     */
    fun <R> doInInternal(
        tenantType: ExternalSystem,
        task: () -> R
    ): R

    enum class ExternalSystem {
        SP,
        LOCAL,
        PLATFORM
    }

    companion object {

        // Allowed ROOT domains and names
        val DOMAIN_TO_SYSTEM = mapOf(
            "sp-tenant.example" to ExternalSystem.SP,
            "local-tenant.example" to ExternalSystem.LOCAL,
            "platform-one.example" to ExternalSystem.PLATFORM,
            "platform-two.example" to ExternalSystem.PLATFORM,
            "platform-three.example" to ExternalSystem.PLATFORM,
            "platform-four.example" to ExternalSystem.PLATFORM,
            "platform-five.example" to ExternalSystem.PLATFORM
        )
    }
}
