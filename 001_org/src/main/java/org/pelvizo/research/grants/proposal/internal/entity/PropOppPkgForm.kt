/*
 * Maps one form entry of a proposal opportunity package to a database row through JPA. Each row
 * links to its parent package by the prop_opp_package_id column, which two properties share. The
 * database assigns the id on insert, and Hibernate fills both timestamps.
 */
package org.pelvizo.research.grants.proposal.internal.entity

import jakarta.persistence.Column
import jakarta.persistence.Convert
import jakarta.persistence.Entity
import jakarta.persistence.FetchType
import jakarta.persistence.GeneratedValue
import jakarta.persistence.GenerationType
import jakarta.persistence.Id
import jakarta.persistence.JoinColumn
import jakarta.persistence.ManyToOne

import java.net.URL
import java.time.Instant

import org.hibernate.annotations.CreationTimestamp
import org.hibernate.annotations.UpdateTimestamp
import org.pelvizo.research.grants.sys.conversion.internal.jpaconverter.URLConverter

/**
 * Only the package association writes prop_opp_package_id, since propOppPackageId is neither
 * insertable nor updatable. So set package before saving, and read propOppPackageId to get the key
 * without loading the lazy parent.
 */
@Entity
data class PropOppPkgForm(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    val id: Long? = null,

    @Column(nullable = false)
    val name: String,

    @Column(nullable = false)
    val formVersion: String,

    @Column(nullable = false)
    val mandatory: Boolean,

    @Column(nullable = false)
    val include: Boolean,

    @Convert(converter = URLConverter::class)
    val schemaUrl: URL,

    @Column(name = "prop_opp_package_id", nullable = false, insertable = false, updatable = false)
    val propOppPackageId: Long? = null,

    @CreationTimestamp
    @Column(name = "inserted_at", updatable = false, nullable = false)
    val insertedAt: Instant? = null,

    @UpdateTimestamp
    @Column(name = "updated_at", nullable = false)
    val updatedAt: Instant? = null,

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "prop_opp_package_id", nullable = false)
    var `package`: PropOppPackage? = null

)
