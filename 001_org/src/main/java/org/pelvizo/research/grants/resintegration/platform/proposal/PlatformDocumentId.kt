/*
 * Gives platform document ids their own type, usually stored as a plain String.
 */
package org.pelvizo.research.grants.resintegration.platform.proposal

import kotlin.jvm.JvmInline

@JvmInline
value class PlatformDocumentId(val value: String)
