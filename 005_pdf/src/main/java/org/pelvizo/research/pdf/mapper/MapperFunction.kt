/*
 * Marks functions with a registered name and a description, kept at runtime so reflective code can
 * read them.
 */
package org.pelvizo.research.pdf.mapper

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MapperFunction(
    val registeredName: String,
    val description: String
)
