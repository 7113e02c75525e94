/*
 * Categories of XML validation error, with UNDEFINED for cases that fit none.
 */
package org.pelvizo.research.pdf.xml.internal

enum class XmlErrorType {
    INCORRECT_ELEMENT,
    ELEMENT_NOT_ALLOWED,
    ELEMENT_TYPE_INVALID,
    NIL_ELEMENT,
    INCORRECT_ATTRIBUTE,
    ATTRIBUTE_TYPE_INVALID,
    LIST_INVALID,
    UNION_INVALID,
    UNDEFINED
}
