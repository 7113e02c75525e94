package org.pelvizo.research.grants.sys.reflect

import kotlin.reflect.KClass

/**
 * Example: a class a.b.C gives "a.b".
 */
object ReflectUtils {
    /**
     * The package of the class, e.g. as a JAXB context path.
     */
    fun getPackageName(type: KClass<*>): String = type.java.packageName
}
