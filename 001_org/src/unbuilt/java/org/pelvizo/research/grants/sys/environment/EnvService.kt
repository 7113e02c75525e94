package org.pelvizo.research.grants.sys.environment

/**
 * Allows for a tenant to be set for a given thread to the extent it can be.
 */
//TODO: Validate tenant on set
interface EnvService {
    /**
     * False until a tenant has been set on this thread.
     */
    val isSet: Boolean
    fun tenant(): String
    fun lane(): String
    fun env(): Env
    fun <R> doInInternal(task: () -> R): R
}
