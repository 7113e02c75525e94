/*
 * Lifecycle steps for one action type; preValidate and postValidate default to returning the
 * action unchanged.
 */
package org.pelvizo.research.pdf.action

interface ActionService<T : Action<*>> {
    fun init(action: T): T
    fun preValidate(action: T): T { return action }
    fun exec(action: T): T
    fun postValidate(action: T): T { return action }
    fun finalize(action: T): T
}
