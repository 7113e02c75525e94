/*
 * Offers shared init, exec and finalize steps for actions, each wrapping an action-specific
 * lambda. The OneToOne variants need a single source and a single target, the OneToUnit variants
 * only a single source, and the Manual variants accept any action. The exec variants for the first
 * two pass the lambda a PdfDocument, while execManual passes only the action;
 * getDocumentProperties supplies iText StampingProperties per action.
 */
package org.pelvizo.research.pdf.action

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.StampingProperties

interface ActionHelperService {
    fun <T> initOneToOne(action: T, actionLogic: (T) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T>

    fun <T> execOneToOne(action: T, actionLogic: (T, PdfDocument) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T>

    fun <T> finalizeOneToOne(action: T, actionLogic: (T) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>, T : SingleTargetAction<T>

    fun <T> initOneToUnit(action: T, actionLogic: (T) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>

    fun <T> execOneToUnit(action: T, actionLogic: (T, PdfDocument) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>

    fun <T> finalizeOneToUnit(action: T, actionLogic: (T) -> T): T
            where T : Action<T>, T : SingleSourceAction<T>

    fun <T : Action<T>> initManual(action: T, actionLogic: (T) -> T): T

    fun <T : Action<T>> execManual(action: T, actionLogic: (T) -> T): T

    fun <T : Action<T>> finalizeManual(action: T, actionLogic: (T) -> T): T

    fun getDocumentProperties(action: Action<*>): StampingProperties
}
