/*
 * Gives the token string its own type, usually unboxed at runtime.
 */
package org.pelvizo.research.pdf.authnintegration.sp

import kotlin.jvm.JvmInline

@JvmInline
value class SpAuthnBearerToken(
    val value: String
)
