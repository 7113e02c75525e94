/*
 * Builds XML documents from a compiled schema type system and validates them, reporting results as
 * messages rather than exceptions. generateXml picks a type system, finds the requested document
 * type, feeds non-empty field values into an XmlGenerator, validates and serializes the result,
 * and returns each generated node's value as a field action. generateExampleNodes takes the same
 * path with no values and example filling on, keeping only the nodes. Validation errors are turned
 * into messages by toMessage, which merges location properties with validation-specific ones and
 * drops the null entries.
 */
package org.pelvizo.research.pdf.xml.internal

import javax.xml.namespace.QName
import org.apache.logging.log4j.kotlin.Logging
import org.apache.xmlbeans.XmlError
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.XmlOptions
import org.apache.xmlbeans.XmlValidationError
import org.pelvizo.research.pdf.form.ValueAction
import org.pelvizo.research.pdf.integration.gg.GrantsGovService
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkService
import org.pelvizo.research.pdf.sys.model.Level
import org.pelvizo.research.pdf.sys.model.Message
import org.pelvizo.research.pdf.xml.XmlSchemaQName
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Service

@Service
class XmlServiceImpl(
    @Autowired val linkService: LinkService,
    @Autowired val xmlBeansService: XmlBeansService,
    @Autowired val grantsGovService: GrantsGovService
) : XmlService, Logging {

    override fun generateXml(request: GenerateXmlRequest): GenerateXmlResponse =
        try {
            // Duplicate schema links collapse in the set; an empty list makes getSchemaTypeSystem
            // fall back to the Grants.gov type system.
            val sts = getSchemaTypeSystem(request.schemas.toSet())
            val st = sts.findDocumentType(request.type.toQName())
            // An unknown document type gives a response with no XML and one fatal message instead
            // of an exception.
            if (st == null) {
                GenerateXmlResponse(
                    xml = null,
                    fieldActions = mapOf(),
                    messages = listOf(Message.fatal(
                        message = "Schema Type not found: ${request.type}",
                        key = "bad.schema.selected"
                    ))
                )
            } else {
                // A field whose only ValueAction holds an empty string is left out, so the
                // generator fills that node itself.
                val xmlGenerator = XmlGenerator(
                    rootSchemaType = st,
                    // only fields carrying a non-empty value override the generated content
                    values = request.fieldActions.filter { (_, actions) ->
                        actions.any { it is ValueAction && it.value.isNotEmpty() }
                    }.map {  (key, actions) ->
                        key to (actions.first { it is ValueAction } as ValueAction).value
                    }.toMap(),
                    fillWithExamples = request.generateDefaults
                )
                // The generated object is what gets validated and serialized, while the node set
                // supplies the field actions returned to the caller.
                val (xmlObject, xmlNodes) = xmlGenerator.generateXmlObjects()
                // Validation runs whether or not the caller wants the XML, and its messages are
                // returned even when the document is valid, so warnings still reach the caller.
                val messages = validate(xmlObject, xmlGenerator)
                val s = xmlObject.xmlText(
                    if (request.prettyXml) {
                        // Pretty printing only changes layout; both branches keep aggressive
                        // namespace saving, so namespace handling is the same either way.
                        XmlOptions().setSaveAggressiveNamespaces().setSavePrettyPrint()
                    } else {
                        XmlOptions().setSaveAggressiveNamespaces()
                    }
                )

                // Nodes sharing an id collapse to one entry, and the last one wins; a node with a
                // null value becomes an empty ValueAction.
                val destination = xmlNodes.associate {
                    it.id to listOf(ValueAction(it.value ?: ""))
                }

                GenerateXmlResponse(
                    xml = s,
                    fieldActions = destination,
                    messages = messages
                )
            }
        } catch (e: Exception) {
            // Any failure, including in schema compilation, becomes a fatal message with key
            // unknown.error, and a null exception message is reported as "unknown".
            logger.error(e.message ?: "unknown", e)
            GenerateXmlResponse(null, mapOf(), listOf(Message.fatal(
                message = e.message ?: "unknown",
                key = "unknown.error"
            )))
        }

    /**
     * Returns an empty set both when the document type is not found and when anything throws, so
     * callers cannot tell those cases from a schema with no nodes.
     */
    override fun generateExampleNodes(schemas: Set<Link>, targetSchema: QName): Set<XmlNode> {
        return try {
            val type = getSchemaTypeSystem(schemas)
                .findDocumentType(targetSchema)
            type?.let {
                XmlGenerator(type, mapOf(), true)
                    .generateXmlObjects().second
            } ?: setOf()
        } catch (e: Exception) {
            logger.error("Unable to generate nodes", e)
            setOf()
        }
    }

    /**
     * A non-empty link set is compiled on each call; only the empty case uses the shared
     * Grants.gov type system.
     */
    private fun getSchemaTypeSystem(schemas: Set<Link>) =
        if (schemas.isNotEmpty()) {
            xmlBeansService.compileFromLinks(schemas)
        } else {
            this.grantsGovService.grantsGovSchemaTypeSystem()
        }

    private fun validate(xmlObject: XmlObject, xmlGenerator: XmlGenerator):List<Message> {
        val xmlValidation = mutableListOf<XmlError>()

        // The listener collects every reported error, whatever its severity, while the boolean
        // result alone decides validity.
        val valid = xmlObject.validate(XmlOptions().setErrorListener(xmlValidation))
        val messages = xmlValidation.map {
            it.toMessage(xmlGenerator)
        }

        // An invalid document gets a summary error placed first, so two listener errors give three
        // messages.
        return if (!valid) {
            return listOf(Message.error(
                message = "Xml validation failed",
                "xml.validation.failed"
            )) + messages
        } else {
            messages
        }
    }

    private fun XmlError.toMessage(xmlGenerator: XmlGenerator): Message {
        val (key, level) = parseSeverity()
        val xmlErrorProps = parseErrorProps(xmlGenerator)
        val xmlValidationErrorProps = if (this is XmlValidationError) {
            mapOf(
                "BAD_SCHEMA_TYPE_NAME" to this.badSchemaType?.name?.let {
                    XmlSchemaQName(
                        namespaceURI = it.namespaceURI,
                        localPart = it.localPart,
                        prefix = it.prefix
                    )
                },
                "ERROR_TYPE" to getErrorType(this.errorType),
                "EXPECTED_NAMES" to getExpectedQNames(this.expectedQNames),
                "EXPECTED_SCHEMA_TYPE" to this.expectedSchemaType?.name?.let {
                    XmlSchemaQName(
                        namespaceURI = it.namespaceURI,
                        localPart = it.localPart,
                        prefix = it.prefix
                    )
                },
                "FIELD_NAME" to this.fieldQName?.let {
                    XmlSchemaQName(
                        namespaceURI = it.namespaceURI,
                        localPart = it.localPart,
                        prefix = it.prefix
                    )
                },
                "OFFENDING_NAME" to this.offendingQName?.let {
                    XmlSchemaQName(
                        namespaceURI = it.namespaceURI,
                        localPart = it.localPart,
                        prefix = it.prefix
                    )
                }
            )
        } else {
            mapOf()
        }

        val message = this.message

        // Dropping nulls lets props be typed as non-null values; an error that is not an
        // XmlValidationError carries only location properties.
        val props =
            (xmlErrorProps + xmlValidationErrorProps)
                .filterValues { it != null }
                .mapValues { it.value!! }

        return Message(
            level = level,
            message = message,
            key = key,
            props = props
        )
    }

    /**
     * Any severity outside the three known constants is reported at info level.
     */
    private fun XmlError.parseSeverity() : Pair<String, Level> = when (this.severity) {
        XmlError.SEVERITY_ERROR -> "xml.validation.error" to Level.ERROR
        XmlError.SEVERITY_WARNING -> "xml.validation.warn" to Level.WARN
        XmlError.SEVERITY_INFO -> "xml.validation.info" to Level.INFO
        else -> "xml.validation.info" to Level.INFO
    }

    private fun XmlError.parseErrorProps(xmlGenerator: XmlGenerator): Map<String, Any?> {
        // the object location is preferred; the cursor location is the fallback
        (this.objectLocation?.let {
            // When the object location maps to a generated node, that result returns at once and
            // the cursor location is never consulted.
            xmlGenerator.locateSchemaType(it)?.let {
                return mapOf(
                    "COLUMN" to this.column,
                    "ERROR_CODE" to this.errorCode,
                    "LINE" to this.line,
                    "XML_NODE" to it,
                    "OFFSET" to this.offset,
                    "SOURCE_NAME" to this.sourceName
                )
            }
        })

        val xmlNode = this.cursorLocation?.let {
            xmlGenerator.locateSchemaType(it)
        }
        // XML_NODE may be null here when neither location resolves, and toMessage then drops it.
        return mapOf(
            "COLUMN" to this.column,
            "ERROR_CODE" to this.errorCode,
            "LINE" to this.line,
            "XML_NODE" to xmlNode,
            "OFFSET" to this.offset,
            "SOURCE_NAME" to this.sourceName
        )
    }

    /**
     * Validation codes not listed here are reported as UNDEFINED.
     */
    private fun getErrorType(errorType: Int) = when (errorType) {
        XmlValidationError.ATTRIBUTE_TYPE_INVALID -> XmlErrorType.ATTRIBUTE_TYPE_INVALID
        XmlValidationError.ELEMENT_NOT_ALLOWED -> XmlErrorType.ELEMENT_NOT_ALLOWED
        XmlValidationError.ELEMENT_TYPE_INVALID -> XmlErrorType.ELEMENT_TYPE_INVALID
        XmlValidationError.INCORRECT_ATTRIBUTE -> XmlErrorType.INCORRECT_ATTRIBUTE
        XmlValidationError.INCORRECT_ELEMENT -> XmlErrorType.INCORRECT_ELEMENT
        XmlValidationError.LIST_INVALID -> XmlErrorType.LIST_INVALID
        XmlValidationError.NIL_ELEMENT -> XmlErrorType.NIL_ELEMENT
        XmlValidationError.UNION_INVALID -> XmlErrorType.UNION_INVALID
        XmlValidationError.UNDEFINED -> XmlErrorType.UNDEFINED
        else -> XmlErrorType.UNDEFINED
    }

    /**
     * A null list yields null, which toMessage removes; null entries are skipped, and every other
     * entry is cast to QName, which throws ClassCastException for any non-QName entry.
     */
    private fun getExpectedQNames(expectedQNames: List<*>?) = expectedQNames
        ?.filterNotNull()
        ?.map { it as QName }
        ?.map {
            XmlSchemaQName(
                namespaceURI = it.namespaceURI,
                localPart = it.localPart,
                prefix = it.prefix
            )
        }
}
