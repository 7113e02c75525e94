/*
 * Describes an external service: its identity, whether it is connected, its address and its
 * category.
 */
package org.pelvizo.research.pdf.sys.service

import java.net.URI

data class ServiceInfo(
    val serviceId: String,
    val serviceName: String,
    val isConnected: Boolean,
    val serviceDescription: String,
    val serviceUri: URI,
    val serviceCategory: ServiceCategory,
)
