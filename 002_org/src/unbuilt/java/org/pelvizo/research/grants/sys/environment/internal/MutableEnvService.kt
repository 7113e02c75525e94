/*
 * Adds the write side to EnvService: validating, setting and clearing the current Env.
 */
package org.pelvizo.research.grants.sys.environment.internal

import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.EnvService

interface MutableEnvService : EnvService {
    fun setEnv(env: Env)

    fun isValidTenant(env: Env): Boolean

    fun removeEnv()

}
