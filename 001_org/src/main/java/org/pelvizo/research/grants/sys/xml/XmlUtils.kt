package org.pelvizo.research.grants.sys.xml

/**
 * Helpers for handling raw XML text.
 */
object XmlUtils {
    /**
     * Removes the XML declaration (e.g., <?xml ... ?>) from the start of the given XML string.
     * Uses a regex to match only the initial declaration, including any leading whitespace.
     *
     * @param xml The XML string possibly containing an XML declaration.
     * @return The XML string with the XML declaration removed from the start, if present.
     */
    fun removeXmlDeclaration(xml: String) = xmlDeclarationRegex.replaceFirst(xml, "").trim()

    /**
     * Regex to match the XML declaration at the start of an XML document. Allows for leading whitespace before the declaration.
     */
    private val xmlDeclarationRegex = Regex(
        pattern = "^\\s*<\\?xml[^>]+\\?>"
    )
}
