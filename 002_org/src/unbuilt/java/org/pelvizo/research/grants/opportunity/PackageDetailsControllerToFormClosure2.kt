/*
 * A single shared read-only reference to Form.active, declared boolean, read from whichever Form
 * is passed to each get.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference1Impl

internal object PackageDetailsControllerToFormClosure2 : PropertyReference1Impl(Form::class.java, "active", "getActive()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Form).active
    }
}
