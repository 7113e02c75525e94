/*
 * Extends the read-only environment contract with setting, validating and clearing the current
 * environment.
 */
package org.pelvizo.research.grants.sys.environment.internal.service

import org.pelvizo.research.grants.sys.environment.Env
import org.pelvizo.research.grants.sys.environment.EnvService

interface MutableEnvService : EnvService {
    fun setEnv(env: Env)
    fun isValidTenant(env: Env): Boolean
    fun removeEnv()
}
