/*
 * Names of message properties; pair turns a constant and a value into a string key-value pair.
 */
package org.pelvizo.research.pdf.sys.model

enum class Props {
    CUR_DATE_TIME,

    // Processing request
    PROTOCOL,

    // Embedded link
    LINK_TYPE,
    URL,
    ACTION_NAME,
    FIELD_ACTION_NAME,
    FIELD_NAME,

    // Attachment
    ATTACHMENT_KEY
    ;

    /**
     * The key is the constant name; for example, URL.pair(5) yields ("URL", "5").
     */
    fun pair(value: Any): Pair<String, String> = toString() to value.toString()
}
