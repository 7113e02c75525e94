package org.pelvizo.research.grants.sys.ws

import jakarta.jws.WebMethod
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.findAnnotation
import org.pelvizo.research.grants.sys.reflect.ReflectUtils

/**
 * Reads what the generated JAX-WS types declare.
 */
object JwsUtils {
    /**
     * The SOAP action declared by the operation's @WebMethod.
     */
    fun getAction(operation: KFunction<*>): String =
        operation.findAnnotation<WebMethod>()?.action ?: error("No @WebMethod action on ${operation.name}")

    /**
     * Gives the same value as ReflectUtils.getPackageName, e.g. the JAXB context path of the
     * generated types.
     */
    fun getPackageName(type: KClass<*>): String = ReflectUtils.getPackageName(type)
}
