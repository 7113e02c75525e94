package org.pelvizo.research.grants.sys.http

import org.springframework.http.MediaType

/**
 * A container for commonly used media types
 */
object MediaTypes {

    const val APPLICATION_ZIP_VALUE = "application/zip"
    /**
     * Parsed from the constant, so both forms always name the same type.
     */
    val APPLICATION_ZIP = MediaType.parseMediaType(APPLICATION_ZIP_VALUE)
}
