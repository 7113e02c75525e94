package org.pelvizo.research.pdf.sys.mongo

import com.mongodb.client.MongoClient
import com.mongodb.client.MongoDatabase
import org.pelvizo.research.pdf.sys.extensions.ensureSuffix
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory

/**
 * Extension of spring's [SimpleMongoClientDatabaseFactory] which derives the database name using the
 * [tenancyService]'s tenant identifier.
 */
class TenancyMongoClientDatabaseFactory(
    private val tenancyService: TenancyService,
    mongoClient: MongoClient,
    databaseName: String
) : SimpleMongoClientDatabaseFactory(mongoClient, databaseName) {
    /**
     * Use the [dbName] as the database base name and ensure the sanitized tenant is its suffix.
     */
    override fun doGetMongoDatabase(dbName: String): MongoDatabase =
        super.doGetMongoDatabase(dbName.ensureSuffix(sanitizedTenant(tenancyService.getTenantSigil())))

    /**
     * Use the default name as the database base name and append the sanitized tenant as a suffix.
     */
    override fun getDefaultDatabaseName(): String =
        super.getDefaultDatabaseName() + "-" + sanitizedTenant(tenancyService.getTenantSigil())
}
