package org.pelvizo.research.pdf.sys.env

/**
 * The tenant and lane of the current thread, if one was set.
 */
interface EnvService {
    /**
     * get() gives null on a thread where nothing was set.
     */
    fun getEnv(): ThreadLocal<Env>
}
