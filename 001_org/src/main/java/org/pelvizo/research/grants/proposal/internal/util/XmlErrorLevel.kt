package org.pelvizo.research.grants.proposal.internal.util

import org.apache.xmlbeans.XmlError
import org.pelvizo.research.grants.sys.util.Level

/**
 * XmlBeans errors are SEVERE, warnings WARNING, and info INFO.
 */
fun XmlError.severityToLevel(): Level = when (severity) {
    // Anything but error or warning falls through to INFO, including unrecognised severity codes.
    XmlError.SEVERITY_ERROR -> Level.SEVERE
    XmlError.SEVERITY_WARNING -> Level.WARNING
    else -> Level.INFO
}
