/*
 * Immutable record of a processing message with a timestamp, severity, text, lookup key and extra
 * properties. The companion factories fix the severity and let the timestamp default.
 */
package org.pelvizo.research.pdf.sys.model

import java.time.LocalDateTime

/**
 * date defaults to the local time when the instance is created and carries no time zone or offset.
 */
data class Message(
    val date: LocalDateTime = LocalDateTime.now(),
    val level: Level,
    val message: String,
    val key: String,
    val props: Map<String, Any> = emptyMap()
){
    /**
     * Each factory differs only in the level it passes.
     */
    companion object {
        fun info(message: String, key: String, props: Map<String, Any> = emptyMap()) =
            Message(level = Level.INFO, message = message, key = key, props = props)
        
        fun warn(message: String, key: String, props: Map<String, Any> = emptyMap()) =
            Message(level = Level.WARN, message = message, key = key, props = props)

        fun error(message: String, key: String, props: Map<String, Any> = emptyMap()) =
            Message(level = Level.ERROR, message = message, key = key, props = props)

        fun fatal(message: String, key: String, props: Map<String, Any> = emptyMap()) =
            Message(level = Level.FATAL, message = message, key = key, props = props)
    }
}
