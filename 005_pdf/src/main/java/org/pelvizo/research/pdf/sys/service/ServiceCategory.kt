/*
 * Fixed set of three service categories, in declaration order.
 */
package org.pelvizo.research.pdf.sys.service

enum class ServiceCategory {
    GRANTS_GOV,
    NIH,
    PELVIZO
}
