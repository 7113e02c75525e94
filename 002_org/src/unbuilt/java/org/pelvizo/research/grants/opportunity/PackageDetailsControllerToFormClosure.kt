/*
 * Exposes active of one bound GgPackageForm as a read-only property reference; its getter
 * descriptor declares an int result.
 */
package org.pelvizo.research.grants.opportunity

import kotlin.jvm.internal.PropertyReference0Impl
import org.pelvizo.research.grants.gg.GgPackageForm

internal class PackageDetailsControllerToFormClosure(receiver: Any?) : PropertyReference0Impl(receiver, GgPackageForm::class.java, "active", "getActive()I", 0) {
    override fun get(): Any? {
        return (receiver as GgPackageForm).active
    }
}
