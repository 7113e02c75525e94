/*
 * Resolves the lifecycle service for an action class by scanning every injected ActionService bean
 * and matching its declared generic type argument.
 */
package org.pelvizo.research.pdf.action

import kotlin.reflect.KClass

import org.pelvizo.research.pdf.sys.model.PdfException
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class ActionServiceRegistryImpl(
    @Autowired
    val actionServices: List<ActionService<*>>
) : ActionServiceRegistry {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Action<*>> find(actionClass: KClass<out T>): ActionService<T> {
        // Takes the first bean whose direct ActionService supertype names exactly actionClass; a
        // subclass of it does not match, and if nothing matches a PdfException is thrown.
        return (actionServices.firstOrNull { aService: ActionService<*> ->
            val asSuper = aService::class.supertypes.firstOrNull {
                it.classifier == ActionService::class
            }
            asSuper?.arguments?.any { it.type?.classifier == actionClass } ?: false
        } ?: throw PdfException("unsupported.action", mapOf(), "Unsupported Action $actionClass")) as ActionService<T>
    }
}
