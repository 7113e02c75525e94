/*
 * Builds an XmlBeans document for a root schema type by walking it with SchemaTypeVisitor and
 * writing elements, attributes and text through one shared cursor. Text for each path comes from
 * the values map, then from schema defaults, and otherwise from sample data when fillWithExamples
 * is set. Alongside the document it collects XmlNode descriptions for every attribute and for each
 * element whose content is not empty or element-only. Identity constraints met during the walk are
 * kept in an instance map and applied at the end to line up reference values with their keys,
 * while the locateSchemaType methods rebuild a path and description for a position in an existing
 * document.
 */
package org.pelvizo.research.pdf.xml.internal

import javax.xml.namespace.QName
import org.apache.xmlbeans.SchemaIdentityConstraint
import org.apache.xmlbeans.SchemaLocalElement
import org.apache.xmlbeans.SchemaParticle
import org.apache.xmlbeans.SchemaProperty
import org.apache.xmlbeans.SchemaType
import org.apache.xmlbeans.XmlCursor
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions

/**
 * values is keyed by paths such as "a/b" for elements and "a/b@id" for attributes, and
 * fillWithExamples lets generated sample data fill whatever those keys and schema defaults leave
 * empty.
 */
class XmlGenerator(
    private val rootSchemaType: SchemaType,
    private val values: Map<String, String> = mapOf(),
    private val fillWithExamples: Boolean = false
) {
    private val sampleDataGenerator = SampleDataGenerator()
    /**
     * Keyed by element path; filled while particles are visited and read only by fixupConstraints,
     * and a later entry for the same path replaces the earlier list.
     */
    private val constraints = mutableMapOf<String, List<SchemaIdentityConstraint>>()

    fun generateXmlObjects(): Pair<XmlObject, Set<XmlNode>> {
        val options = XmlOptions()
        options.documentType = rootSchemaType
        val xmlObject = XmlObject.Factory.newInstance(options)
        return xmlObject.newCursor().use { cursor ->
            cursor.toNextToken() // moves from the "before start document" state onto the document.
            val xmlNodes = mutableSetOf<XmlNode>()
            // Each indexed value key adds one prefix per "[n]" group, cut just after that group's
            // closing bracket, so "a[0]/b[1]/c" gives "a[0]" and "a[0]/b[1]"; counting the
            // prefixes under the text before their last "[" tells the visitor how many of each
            // repeated element the values refer to.
            val ids = values.keys.flatMap { id -> arrayPattern.findAll(id).toList().map { id.substring(0, it.range.last + 1) } }.toSet()
            val map = ArrayKeyGrouping(ids).eachCount()
            val schemaTypeVisitor = SchemaTypeVisitor(map)
            // The visitor reports types and particles in document order, and each handler writes
            // where the previous one left the cursor, so the callbacks depend on that order.
            schemaTypeVisitor.visitSchema(rootSchemaType, ignoreIfEmpty = false) { path, name, visitable ->
                if (visitable.node is SchemaType) {
                    xmlNodes.addAll(processSchemaType(path, visitable, cursor))
                } else {
                    xmlNodes.addAll(processSchemaParticle(path, name, visitable, cursor))
                }
            }
            // now that we're done, go back and fix up all the key references
            fixupConstraints(xmlObject, xmlNodes)
        }
    }

    /**
     * Starts at the object's own start, so the described node is the object itself.
     */
    fun locateSchemaType(xmlObject: XmlObject): XmlNode {
        return xmlObject.newCursor().use { cursor ->
            identifySchemaTypeAtCursor(cursor)
        }
    }

    /**
     * Works on a copy so the caller's cursor stays put, and climbs until it reaches a named
     * position, an element or attribute, or cannot go higher; from text inside <b> it stops on b.
     */
    fun locateSchemaType(anywhere: XmlCursor): XmlNode {
        return anywhere.newCursor().use { cursor ->
            while (cursor.name == null && cursor.toParent()) {
                // Just traversing the tree.  No action needed.
            }
            identifySchemaTypeAtCursor(cursor)
        }
    }

    /**
     * Runs only after the whole document exists, since the key and reference nodes it pairs may be
     * written at any point of the walk.
     */
    private fun fixupConstraints(xmlObject: XmlObject, xmlNodes: Set<XmlNode>): Pair<XmlObject, Set<XmlNode>> {
        if (constraints.isNotEmpty() && fillWithExamples) {
            // Only constraints of category 2 are handled here; each names a referenced key whose
            // selected nodes supply the matching values.
            constraints.values.flatten().filter { it.constraintCategory == 2 }.forEach { constraint ->
                val actuals = nodeValuesFor(constraint, xmlObject)
                val referencedKey = constraint.referencedKey
                val required = nodeValuesFor(referencedKey, xmlObject)
                // Pairs nodes by position, so the i-th reference node and the i-th key node are
                // made equal; inside a fixed element the key takes the reference's value,
                // otherwise the reference takes the key's. The lambda parameter shadows the
                // method's xmlObject.
                actuals.forEachIndexed { i, xmlObject ->
                    if (isInFixedElement(xmlObject)) {
                        required[i].set(xmlObject)
                    } else {
                        xmlObject.set(required[i])
                    }
                }
            }
        }
        return xmlObject to xmlNodes
    }

    private fun identifySchemaTypeAtCursor(cursor: XmlCursor): XmlNode {
        val value = cursor.textValue
        val name = cursor.name
        val localName = name?.localPart ?: ""
        // For an attribute id on element b under a, generatePath yields [a, b] and the result is
        // "a/b@id"; for element b itself it yields [a] and appends b, giving "a/b".
        val path = if (cursor.isAttr) {
            cursor.newCursor().use { generatePath(it, listOf()) }.joinToString("/") + "@" + localName
        } else {
            val id = cursor.name?.toShortString()
            (cursor.newCursor().use { generatePath(it, listOf()) } + id).joinToString("/")
        }
        val schemaType = cursor.`object`.schemaType()
        // Bounds come from the type's content model, not from the element's own occurrence;
        // without a content model both default to 1.
        val minOccurs = schemaType.contentModel?.intMinOccurs ?: 1
        val maxOccurs = schemaType.contentModel?.intMaxOccurs ?: 1
        val enumValues = schemaType.enumerationValues?.map { it.stringValue!! } ?: listOf()
        return XmlNode(path, localName, value, minOccurs, maxOccurs, enumValues = enumValues)
    }

    /**
     * Moves the given cursor up to the top, which is why callers hand it a fresh copy.
     */
    private fun generatePath(xmlCursor: XmlCursor, path: List<String>): List<String> {
        return if (xmlCursor.toParent()) {
            // Each named ancestor is put in front, so the path reads from the top down; the
            // unnamed document node adds nothing.
            val subPath = xmlCursor.name?.toShortString()?.let { listOf(it) + path } ?: path
            generatePath(xmlCursor, subPath)
        } else {
            path
        }
    }

    private fun processSchemaType(
        path: String?, visitable: SchemaTypeVisitor.Visitable, cursor: XmlCursor
    ): Set<XmlNode> {
        val schemaType = visitable.node as SchemaType
        val shouldGenerateNodes = shouldGenerateNodes(path, visitable)
        if ((schemaType.isSimpleType || schemaType.isURType) && path != null) {
            // An explicit value wins, then the schema default; sample data is used only when
            // fillWithExamples is set, so with it off and no key or default the value is null.
            val value = values[path] ?: visitable.defaultText ?: sampleDataGenerator.generate(schemaType)
                .let { if (fillWithExamples) { it } else { null } }
            if (shouldGenerateNodes) {
                cursor.insertChars(value)
            }
        }
        // Attributes go in before the simple-content text below, because an attribute can only be
        // inserted right after an element's start or another attribute.
        val xmlNodes = processAttributes(path!!, schemaType.attributeProperties.toList(), cursor, shouldGenerateNodes)
        // Complex types whose content is simple text get their text here; unlike the branch above,
        // no schema default is consulted.
        if (schemaType.contentType == SchemaType.SIMPLE_CONTENT) {
            val value = (values[path] ?: sampleDataGenerator.generate(schemaType)
                .let { if (fillWithExamples) { it } else { null } })
            if (shouldGenerateNodes) {
                cursor.insertChars(value)
            }
        }
        return xmlNodes
    }

    private fun processAttributes(
        path: String, attributes: List<SchemaProperty>, cursor: XmlCursor, shouldWriteToCursor: Boolean
    ): Set<XmlNode> {
        return attributes.map { property ->
            val attributeName = "$path@${property.name.localPart}"
            val value =
                values[attributeName] ?: property.defaultText ?: sampleDataGenerator.generate(property.type)
                    .let { if (fillWithExamples) { it } else { null } }
            if (shouldWriteToCursor) {
                cursor.insertAttributeWithValue(property.name, value)
            }
            // The node is returned whether or not the attribute was written; occurrence bounds
            // default to 1 when the property has none.
            XmlNode(
                id = attributeName,
                name = property.name.localPart,
                value = value,
                minOccurs = property.minOccurs?.toInt() ?: 1,
                maxOccurs = property.maxOccurs?.toInt() ?: 1,
                enumValues = property.type?.enumerationValues?.map { it.stringValue!! } ?: listOf()
            )
        }.toSet()
    }

    private fun processSchemaParticle(
        path: String, name: QName, visitable: SchemaTypeVisitor.Visitable, cursor: XmlCursor
    ): Set<XmlNode> {
        val particle = visitable.node as SchemaParticle
        val shouldCreateChildElements = shouldGenerateNodes(path, visitable)
        if (particle is SchemaLocalElement) {
            // Recorded under this element's path for fixupConstraints to use after generation.
            if (particle.identityConstraints.isNotEmpty()) {
                constraints += path to particle.identityConstraints.toList()
            }
        }
        when (particle.particleType) {
            SchemaParticle.ELEMENT -> {
                // Each element particle is visited twice: before its children, to open the
                // element, and after them, to finish it and report it.
                if (visitable.isBefore) {
                    if (shouldCreateChildElements) {
                        cursor.beginElement(name)
                    }
                } else {
                    if (shouldCreateChildElements) {
                        // After beginElement the cursor sits just before the element's end, so one
                        // step forward places later inserts after the element.
                        cursor.toNextToken() // moving forward one position so that one can insert text or add children.
                    }

                    // Only elements that can carry text are reported; empty and element-only
                    // elements, and non-element particles, give an empty set.
                    if (!(particle.type.contentType in contentTypesToExclude)) {
                        val value = (values[path] ?: particle.defaultText ?: sampleDataGenerator.generate(particle.type)
                                .let { if (this.fillWithExamples) { it } else { null } })
                        // The node is reported even when nothing was written to the document,
                        // carrying length and enum limits from the visitor's field metadata.
                        return setOf(
                            XmlNode(
                                path,
                                name.localPart,
                                value,
                                particle.intMinOccurs,
                                particle.intMaxOccurs,
                                minLength = visitable.fieldMetadata?.minLength,
                                maxLength = visitable.fieldMetadata?.maxLength,
                                enumValues = visitable.fieldMetadata?.enumValues ?: listOf(),
                                defaultValue = visitable.defaultText
                            )
                        )
                    }
                }
            }

            else -> {}
        }

        return setOf()
    }

    /**
     * When a key differs from path but starts with it, it is longer, so reading the character at
     * path.length is in range; keys with null or empty values do not count.
     */
    private fun hasChildValues(path: String?) = when (path) {
        // A key counts when it is the path itself or continues it with "/", "@" or "[", so
        // "a/b" does not match "a/bc".
        null -> false
        else -> values.keys.any { (it == path || it.startsWith(path) && it[path.length] in "/@[") && !values[it].isNullOrEmpty() }
    }

    /**
     * Reads as hasChildValues(path) or (fillWithExamples and not ignoreIfEmpty): given values
     * always force output, while examples only fill nodes not marked ignorable.
     */
    private fun shouldGenerateNodes(path: String?, visitable: SchemaTypeVisitor.Visitable) =
        hasChildValues(path) || fillWithExamples && !visitable.ignoreIfEmpty

    companion object {
        /**
         * Elements with these content types get no XmlNode from processSchemaParticle.
         */
        private val contentTypesToExclude = setOf(
            SchemaType.EMPTY_CONTENT, // no content
            SchemaType.ELEMENT_CONTENT // only child elements
        )
        /**
         * Matches one index group of digits in brackets, such as "[0]" or "[12]".
         */
        private val arrayPattern = "\\[[0-9]+\\]".toRegex()
    }
}
