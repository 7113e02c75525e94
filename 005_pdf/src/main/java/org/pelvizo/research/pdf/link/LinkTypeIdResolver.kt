/*
 * Converts between Link objects and Jackson type ids so Link subclasses can be serialized and
 * deserialized polymorphically. When writing, a link's protocol becomes its id. When reading, the
 * text before the first colon of the id is looked up in a fixed protocol table, where http and
 * https both map to HttpLink. Unknown protocols, non-Link values and base-type id requests all
 * throw PdfException.
 */
package org.pelvizo.research.pdf.link

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import kotlin.reflect.KClass
import org.pelvizo.research.pdf.sys.model.PdfException
import org.pelvizo.research.pdf.sys.model.Props

/**
 * The type resolver [Link] objects.  Since [Link] is an interface, this provides the structure to allow
 * polymorphism with [Jackson].
 */
class LinkTypeIdResolver : TypeIdResolver {
    private lateinit var baseType: JavaType

    override fun init(baseType: JavaType) {
        this.baseType = baseType
    }

    override fun getMechanism(): JsonTypeInfo.Id = JsonTypeInfo.Id.CUSTOM

    override fun idFromValue(value: Any): String = idFromValueAndType(value, value::class.java)

    /**
     * The return type is Nothing because this always throws, since only a concrete link value has
     * a protocol to use as an id.
     */
    override fun idFromBaseType(): Nothing =
        throw PdfException("unsupported.link.type", emptyMap(), "Unsupported link type")

    override fun idFromValueAndType(value: Any, suggestedType: Class<*>): String =
        if (value is Link)
            value.protocol()
        else
            throw PdfException("unsupported.link.type", mapOf(Props.LINK_TYPE.pair(value::class.java.name)), "Unsupported link type")

    override fun typeFromId(context: DatabindContext, url: String): JavaType {
        val protocol = url.substringBefore(":")
        return jacksonObjectMapper().constructType(linkMap[protocol]?.java ?: throw PdfException("unsupported.link.type", mapOf(Props.PROTOCOL.pair(protocol)), "Unsupported link type $protocol"))
    }

    /**
     * Reports the protocol keys of the lookup table.
     */
    override fun getDescForKnownTypeIds(): String = "supported protocols are: ${linkMap.keys}"

    companion object {
        private val linkMap: Map<String, KClass<out Link>> = mapOf(
            "http" to HttpLink::class,
            "https" to HttpLink::class,
            "file" to FileLink::class,
            "action" to ActionLink::class,
            "classpath" to ClasspathLink::class
        )
    }
}
