/*
 * Turns an XmlBeans XmlError into an Error, keeping its message and mapping severity.
 */
@file:JvmName("ErrorKt")

package org.pelvizo.research.grants.proposal.internal.util

import org.apache.xmlbeans.XmlError

fun XmlError.toError() = Error(this.message, this.severityToLevel())
