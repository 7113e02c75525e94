/*
 * Category carried by each ServiceInfo, with exactly two possible values.
 */
package org.pelvizo.research.grants.services

enum class ServiceCategory {
    GRANTS_GOV,
    NIH
}
