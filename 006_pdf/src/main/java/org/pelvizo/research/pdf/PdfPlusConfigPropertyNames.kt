/*
 * Holds the configuration property keys that name JSON paths for the iText license keys.
 */
package org.pelvizo.research.pdf

class PdfPlusConfigPropertyNames {
    object Misc {
        const val ITEXT_XFA_LICENSE_KEY_JSON_PATH = "itext.xfa.license.key.json.path"
        const val ITEXT_LICENSE_KEY_JSON_PATH = "itext.license.key.json.path"
    }
}
