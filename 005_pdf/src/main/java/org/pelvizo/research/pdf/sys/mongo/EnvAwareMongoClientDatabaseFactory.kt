/*
 * Chooses a Mongo database by the tenant and lane that EnvService returns on each lookup, so one
 * factory can serve several environments; both overrides build the name from the same env values.
 */
package org.pelvizo.research.pdf.sys.mongo

import com.mongodb.client.MongoClient
import com.mongodb.client.MongoDatabase
import org.pelvizo.research.pdf.sys.env.Env
import org.pelvizo.research.pdf.sys.env.EnvService
import org.pelvizo.research.pdf.sys.extensions.ensureSuffix
import org.springframework.data.mongodb.core.SimpleMongoClientDatabaseFactory

class EnvAwareMongoClientDatabaseFactory(
    private val envService: EnvService,
    mongoClient: MongoClient,
    databaseName: String
) : SimpleMongoClientDatabaseFactory(mongoClient, databaseName) {
    override fun doGetMongoDatabase(dbName: String): MongoDatabase {
        // The !! throws if the env is null, so an env must be set before any database lookup.
        val env: Env = envService.getEnv().get()!!
        val database = super.doGetMongoDatabase(dbName.ensureSuffix("${env.tenant}-${env.lane}"))
        return database
    }

    override fun getDefaultDatabaseName(): String {
        val env: Env = envService.getEnv().get()!!

        // For the base name "pdf", tenant "a" and lane "b", this returns "pdf-a-b".
        return "${super.getDefaultDatabaseName()}-${env.tenant}-${env.lane}"
    }
}
