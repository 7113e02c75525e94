/*
 * Holds the current Env in a thread-local and enforces which environments callers may select.
 * setEnv admits an Env only if its "tenant-lane" key is in the configured set and it differs from
 * the internal Env. The internal Env can be entered only through doInInternal, which restores the
 * prior state when the task ends, even if it throws.
 */
package org.pelvizo.research.grants.sys.environment.internal

import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.EnvService

class EnvServiceImpl(
        internalTenant: String,
        internalLane: String,
        private val pelvizoEnvironments: Set<String>
) : EnvService, MutableEnvService {
    private val internal = Env(tenant = internalTenant, lane = internalLane)

    internal object EnvState {
        // Because it is inheritable, a thread started while a value is set begins with that same
        // Env.
        val envs: InheritableThreadLocal<Env?> = InheritableThreadLocal()
    }

    override fun isSet() = EnvState.envs.get() != null

    override fun tenant(): String = this.env().tenant

    override fun lane(): String = this.env().lane

    override fun env(): Env = EnvState.envs.get() ?: throw IllegalStateException("environment not set")

    override fun <R> doInInternal(task: () -> R): R {
        if (this.isSet()) {
            val previousEnv = this.env()
            try {
                this.setEnvUnsafe(this.internal)
                return task()
            } finally {
                // Restoring the previous Env instead of clearing it keeps a request's environment
                // intact after a nested internal task.
                this.setEnvUnsafe(previousEnv)
            }
        } else {
            try {
                this.setEnvUnsafe(this.internal)
                return task()
            } finally {
                this.removeEnv()
            }
        }
    }

    override fun setEnv(env: Env) {
        if (!this.isValidTenant(env)) {
            throw IllegalArgumentException("environment $env is not valid")
        }
        this.setEnvUnsafe(env)
    }

    override fun isValidTenant(env: Env): Boolean {
        // For Env("acme", "dev") the lookup key is "acme-dev".
        return env != this.internal && this.pelvizoEnvironments.contains("${env.tenant}-${env.lane}")
    }

    private fun setEnvUnsafe(env: Env) {
        EnvState.envs.set(env)
    }

    override fun removeEnv() {
        EnvState.envs.remove()
    }
}
