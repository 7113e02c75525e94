/*
 * Finds the ActionService that handles a given action class.
 */
package org.pelvizo.research.pdf.action

import kotlin.reflect.KClass

interface ActionServiceRegistry {
    fun <T : Action<*>> find(actionClass: KClass<out T>): ActionService<T>
}
