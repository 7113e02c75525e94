/*
 * Routes JSON properties that match no declared member through the content as a key-value map: on
 * writing, entries are emitted only when the content is a map; on reading, each unknown key is
 * stored in that map.
 */
package org.pelvizo.research.grants.sys.hateoas.internal

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import org.pelvizo.research.grants.sys.hateoas.ProblemModel
import org.springframework.hateoas.RepresentationModel
import org.springframework.lang.Nullable

abstract class AbstractProblemModel<T: RepresentationModel<*>>: ProblemModel<T> {
    @Nullable
    @JsonAnyGetter
    @Suppress("Unused")
    private fun getMapContent(): Map<String, Any?>? {
        return content as? MutableMap<String, Any?>
    }

    @JsonAnySetter
    @Suppress("unused")
    private fun setPropertiesAsMap(key: String, value: Any?) {
        getOrInitAsMap()[key] = value
    }

    /**
     * Returns the content as a map, first replacing null or non-map content with an empty
     * insertion-ordered map so keys keep arrival order.
     */
    private fun getOrInitAsMap(): MutableMap<String, Any?> {
        var existing: MutableMap<String, Any?>? = content as? MutableMap<String, Any?>
        if (null == existing) {
            existing = LinkedHashMap<String, Any?>()
            content = existing as T
        }
        return existing as MutableMap<String, Any?>
    }
}
