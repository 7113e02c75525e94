/*
 * Serializes a nested value so that its properties merge into the enclosing JSON object, and
 * writes nothing when the value is null or a Map. Jackson first calls createContextual to get an
 * instance bound to the annotated property. Serialize then looks up the value's own serializer,
 * contextualizes that serializer with the same property, and writes through its unwrapping form.
 */
package org.pelvizo.research.grants.sys.hateoas.internal

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.ContextualSerializer
import com.fasterxml.jackson.databind.ser.impl.UnknownSerializer
import com.fasterxml.jackson.databind.ser.std.JsonValueSerializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.fasterxml.jackson.databind.util.NameTransformer
import org.springframework.lang.NonNull
import org.springframework.lang.Nullable

class MapSuppressingUnwrappingSerializer
private constructor(@param:Nullable @field:Nullable private val property: BeanProperty?)
    : StdSerializer<Any>(Any::class.java), ContextualSerializer {

    constructor() : this(null)

    override fun serialize(@Nullable value: Any?, @Nullable gen: JsonGenerator?, @NonNull provider: SerializerProvider) {
        // Null and map values produce no output here, which leaves map entries to the owning
        // model's any-getter.
        if (null == value || Map::class.java.isAssignableFrom(value.javaClass)) {
            return
        }
        val serializer = provider.findValueSerializer(value.javaClass).let {
            // A bean with no serializable properties is skipped silently when empty beans are
            // allowed. Otherwise the unknown serializer is kept and raises its own empty-bean
            // failure.
            if (UnknownSerializer::class.java.isAssignableFrom(it.javaClass)
                && !provider.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS)
            ) {
                return
            }
            if (JsonValueSerializer::class.java.isAssignableFrom(it.javaClass)) {
                error(
                    """
					@JsonValue rendered classes can not be directly nested in EntityModel as they do not produce a document key!
					""".trimIndent()
                )
            }
            when (ContextualSerializer::class.java.isAssignableFrom(it.javaClass)) {
                true -> (it as ContextualSerializer).createContextual(provider, this.property) as JsonSerializer<Any?>
                else -> it
            }
        }
        serializer.unwrappingSerializer(NameTransformer.NOP).serialize(value, gen, provider)
    }

    override fun createContextual(@Nullable prov: SerializerProvider?, @Nullable property: BeanProperty?): JsonSerializer<*> {
        return MapSuppressingUnwrappingSerializer(property)
    }

    // Reports unwrapping so that Jackson treats the output as fields of the parent rather than as
    // a nested object.
    override fun isUnwrappingSerializer(): Boolean {
        return true
    }
}
