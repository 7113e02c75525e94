package org.pelvizo.research.pdf.analyze

/**
 * Enumerates three display types: text, checkbox and radio button.
 */
enum class DisplayType {
    TEXT,
    CHECKBOX,
    RADIO_BUTTON
}
