package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Column
import jakarta.persistence.Entity
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import java.time.Instant
import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.springframework.ws.soap.client.SoapFaultClientException

/**
 * An error a remote service answered with, kept with the record it was meant to fill.
 */
@Entity
data class IntegrationError(
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,
    @Column(nullable = false)
    val errorMessage: String,
    @Column(name = "inserted_at", nullable = false, updatable = false)
    @CreationTimestamp
    val insertedAt: Instant? = null,
    @Column(name = "updated_at", nullable = false)
    @UpdateTimestamp
    val updatedAt: Instant? = null
) {
    companion object {
        /**
         * The fault string (or reason) of the SOAP fault becomes the message.
         */
        fun fromSoapFault(sfe: SoapFaultClientException) =
            IntegrationError(errorMessage = sfe.faultStringOrReason ?: sfe.message ?: sfe.toString())
    }
}
