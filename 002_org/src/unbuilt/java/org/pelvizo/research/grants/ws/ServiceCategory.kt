/*
 * Lists the categories that a service's info can be tagged with.
 */
package org.pelvizo.research.grants.ws

enum class ServiceCategory {
    GRANTS_GOV, NIH
}
