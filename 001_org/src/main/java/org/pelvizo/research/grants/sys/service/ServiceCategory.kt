/*
 * Lists the three categories a ServiceInfo can be assigned.
 */
package org.pelvizo.research.grants.sys.service

enum class ServiceCategory { GRANTS_GOV, NIH, PELVIZO }
