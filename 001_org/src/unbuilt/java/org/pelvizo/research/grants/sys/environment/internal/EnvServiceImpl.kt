/*
 * Holds the current environment, a tenant and a lane, for each thread in one shared
 * InheritableThreadLocal. tenant, lane and env read that value, and env throws while none is set.
 * doInInternal swaps in the internal environment for a single task and afterwards restores the
 * previous one or clears it, and setEnv checks isValidTenant before storing.
 */
package org.pelvizo.research.grants.sys.environment.internal

import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.EnvService

class EnvServiceImpl(
	internalTenant: String,
	internalLane: String,
	private val pelvizoEnvironments: Set<String>
): EnvService, MutableEnvService {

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
	 * The finally blocks run even when task throws, so the caller's environment, or the absence of
	 * one, always comes back.
	 */
	override fun <R> doInInternal(task: () -> R): R {
		if (this.isSet) {
			val lastEnv = this.env()

			try {
				this.setEnvUnsafe(internal)
				return task()
			} finally {
				this.setEnvUnsafe(lastEnv)
			}
		} else {
			try {
				this.setEnvUnsafe(internal)
				return task()
			} finally {
				this.removeEnv()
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
		// every tenant is currently accepted
		return true
	}

	private fun setEnvUnsafe(env: Env) {
		EnvState.envs.set(env)
	}

	override fun removeEnv() {
		EnvState.envs.remove()
	}

	/**
	 * A child thread copies the value present when it is created; later changes in either thread
	 * are not seen by the other.
	 */
	object EnvState {
		// use inheritable thread local so it is accessible when running subthreads
		val envs = InheritableThreadLocal<Env>()
	}

}
