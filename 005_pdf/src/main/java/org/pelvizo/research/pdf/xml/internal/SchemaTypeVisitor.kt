package org.pelvizo.research.pdf.xml.internal

import javax.xml.namespace.QName
import org.apache.xmlbeans.SchemaLocalElement
import org.apache.xmlbeans.SchemaParticle
import org.apache.xmlbeans.SchemaType
import org.apache.xmlbeans.impl.common.QNameHelper

/**
 * Keys of the counts map are particle paths as built by getParticleId, without bracket indices.
 */
class SchemaTypeVisitor(
    private val repeatableElementCounts: Map<String, Int> = emptyMap()
) {
    private val visitingTypes = mutableSetOf<SchemaType>()
    private val prefixStack = mutableMapOf<String, String>()

    /**
     * Metadata for a field
     *
     * This metadata is provided at the end of visiting an element
     * @param enumValues a list of possible values, empty if not an enumerated field type
     * @param minLength the minimum field length, null if no minimum
     * @param maxLength the maximum field length, null if no maximum
     */
    data class FieldMetadata(
        val enumValues: List<String> = emptyList(),
        val minLength: Int? = null,
        val maxLength: Int? = null,
    )

    /**
     * Describes a particle or type being visited
     * @param node indicates the particle or type being visited
     * @param isBefore refers to when the visit occurs;
     *        true before processing descendants
     *        false after processing descendants
     * @param ignoreIfEmpty if true, don't output this node if it doesn't contain text
     * @param defaultText default text for this element, if any
     * @param fieldMetadata metadata for this field, as defined in the XML/XSD
     *        non-null value means we've finished visiting the element
     */
    data class Visitable(
        val node: Any,
        val isBefore: Boolean = true,
        val ignoreIfEmpty: Boolean = false,
        val defaultText: String? = null,
        val fieldMetadata: FieldMetadata? = null,
    )

    /**
     * Visit an entire schema type, including particles and child types
     */
    fun visitSchema(
        schemaType: SchemaType,
        path: String = "",
        ignoreIfEmpty: Boolean,
        defaultText: String? = null,
        visitor: (String, QName, Visitable) -> Unit): FieldMetadata {
        // A type already on the current visit path is skipped with empty metadata, which stops
        // recursive schema types from looping forever.
        if (schemaType in visitingTypes) {
            // Avoid infinite recursion.
            return FieldMetadata()
        }

        visitingTypes += schemaType

        val (qName, needsToPopPrefix) = ensurePrefix(schemaType.identify())

        try {

            visitor(path, qName, Visitable(schemaType, isBefore = true, ignoreIfEmpty = ignoreIfEmpty, defaultText = defaultText))

            schemaType.contentModel?.let { particle ->
                visitParticle(particle, path, ignoreIfEmpty, visitor)
            }

            // the extra step is for Java/Kotlin naming conflict
            val enumValues = schemaType.enumerationValues?.map {xmlAnySimpleType -> xmlAnySimpleType.getStringValue()!!} ?: listOf()

            // Length facets are parsed as Int; a facet value that is not a valid Int throws here.
            val minLength = schemaType.getFacet(SchemaType.FACET_MIN_LENGTH)?.stringValue?.toInt()
            val maxLength = schemaType.getFacet(SchemaType.FACET_MAX_LENGTH)?.stringValue?.toInt()

            return FieldMetadata(enumValues, minLength, maxLength)

        } finally {
            // Removal happens in finally so the prefix and the visiting set are restored even if
            // the visitor throws.
            if (needsToPopPrefix) {
                prefixStack.remove(qName.namespaceURI)
            }
            visitingTypes -= schemaType
        }
    }

    private fun visitParticle(
        particle: SchemaParticle,
        path: String,
        ignoreIfEmpty: Boolean,
        visitor: (String, QName, Visitable) -> Unit) {
        // Could be a composite (sequence, choice or all), a wildcard
        // (xs:any, xs:anyAttribute), or a reference to a global
        // element or attribute
        val (qName, needsToPopPrefix) = ensurePrefix(particle.identify())
        try {
            val nodeId = getParticleId(particle, path, qName)
            // With no configured count, an element with minOccurs 0 is still visited once, so
            // optional elements still produce a node; e.g. minOccurs 0 or 1 gives one pass,
            // minOccurs 3 gives three.
            val repeatableCount = repeatableElementCounts[nodeId] ?: particle.intMinOccurs.coerceAtLeast(1)
            for (childId in 0..<repeatableCount) {
                // Indices are added only when the schema allows more than one occurrence, so a
                // single-valued element keeps a plain path such as "ns:a/ns:b" while a repeatable
                // one becomes "ns:a/ns:b[0]", "ns:a/ns:b[1]".
                val nodeIdWithBrackets = if (particle.intMaxOccurs > 1) "$nodeId[$childId]" else nodeId
                visitor(nodeIdWithBrackets, qName, Visitable(particle, true, ignoreIfEmpty, defaultText = particle.defaultText))
                val fieldMetadata: FieldMetadata
                if (particle.particleType == SchemaParticle.ELEMENT) {
                    val type = (particle as SchemaLocalElement).type
                    fieldMetadata = visitSchema(type, nodeIdWithBrackets, ignoreIfEmpty, particle.defaultText, visitor)
                } else {
                    particle.particleChildren?.forEachIndexed { index, it ->
                        val isChoiceToIgnore = particle.isChoice && index > 0
                        visitParticle(it, nodeIdWithBrackets, ignoreIfEmpty || isChoiceToIgnore, visitor)
                    }
                    fieldMetadata = FieldMetadata() // right now only get metadata for SchemaLocalElement, may change if needed
                }
                visitor(nodeIdWithBrackets, qName, Visitable(particle, false, ignoreIfEmpty, defaultText = particle.defaultText, fieldMetadata))
            }
        } finally {
            if (needsToPopPrefix) {
                prefixStack.remove(qName.namespaceURI)
            }
        }
    }

    private fun getParticleId(
        particle: SchemaParticle,
        path: String,
        name: QName
    ): String {
        // Only elements add a path segment; sequence, choice and all particles pass their parent's
        // path through unchanged, so repeat counts for them are looked up under that path.
        val nodeId = if (particle.particleType == SchemaParticle.ELEMENT) {
            if (path.isNotEmpty()) "$path/${name.toShortString()}" else name.toShortString()
        } else {
            path
        }
        return nodeId
    }

    private fun ensurePrefix(name: QName): Pair<QName, Boolean> {
        return if (name.prefix.isNullOrEmpty()) {
            if (!prefixStack.containsKey(name.namespaceURI)) {
                // A prefix is generated once per namespace and reused by nested visits; the
                // returned flag tells only the caller that added it to remove it, so inner visits
                // never drop a prefix an outer visit still needs.
                prefixStack[name.namespaceURI] = generateUniquePrefix(name.namespaceURI, prefixStack.values.toSet())
                QName(name.namespaceURI, name.localPart, prefixStack[name.namespaceURI]) to true
            } else {
                QName(name.namespaceURI, name.localPart, prefixStack[name.namespaceURI]) to false
            }
        } else name to false
    }

    /**
     * Appends the first free number to the suggested prefix, e.g. "ns" taken and "ns0" taken gives
     * "ns1", so two namespaces never share a prefix.
     */
    private fun generateUniquePrefix(namespace: String, existingPrefixes: Set<String>): String {
        val newPrefix = QNameHelper.suggestPrefix(namespace)!!
        if (newPrefix !in existingPrefixes) return newPrefix
        var i = 0
        while ("$newPrefix$i" in existingPrefixes) i++
        return "$newPrefix$i"
    }
}
