/*
 * Lets an action carry a free-form map of extra settings, keyed by name.
 */
package org.pelvizo.research.pdf.action

interface CustomSettingsAction<T: Action<T>> {
    val customSettings: Map<String, Any>
}
