/*
 * Holds the current tenant and lane pair per thread in one shared inheritable thread-local, so
 * threads created while a value is set start with that value. Readers throw IllegalStateException
 * when nothing is set. doInInternal switches to the fixed internal pair for the length of a task
 * and restores the earlier state afterwards.
 */
package org.pelvizo.research.grants.sys.environment.internal.service

import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.EnvService

class EnvServiceImpl(
    internalTenant: String,
    internalLane: String,
    private val pelvizoEnvironments: Set<String>
) : EnvService, MutableEnvService {
    private val internal = Env(internalTenant, internalLane)

    override val isSet: Boolean
        get() = EnvState.envs.get() != null

    override fun tenant(): String {
        return env().tenant
    }

    override fun lane(): String {
        return env().lane
    }

    override fun env(): Env {
        return EnvState.envs.get() ?: throw IllegalStateException("environment not set")
    }

    /**
     * The finally block restores the previous pair when one existed, or clears the slot when none
     * did. This keeps the task's switch from carrying over to later code on the thread, even when
     * the task throws.
     */
    override fun <R> doInInternal(task: () -> R): R {
        when (isSet) {
            true -> {
                val prevEnv = env()
                try {
                    setEnvUnsafe(internal)
                    return task.invoke()
                } finally {
                    setEnvUnsafe(prevEnv)
                }
            }
            false -> {
                try {
                    setEnvUnsafe(internal)
                    return task.invoke()
                } finally {
                    removeEnv()
                }
            }
        }
    }

    override fun setEnv(env: Env) {
        if (!isValidTenant(env)) {
            throw IllegalArgumentException("environment $env is not valid")
        }
        setEnvUnsafe(env)
    }

    override fun isValidTenant(env: Env): Boolean {
        return true
    }

    private fun setEnvUnsafe(env: Env) {
        EnvState.envs.set(env)
    }

    override fun removeEnv() {
        EnvState.envs.remove()
    }

    object EnvState {
        val envs: InheritableThreadLocal<Env> = InheritableThreadLocal<Env>()
    }
}
