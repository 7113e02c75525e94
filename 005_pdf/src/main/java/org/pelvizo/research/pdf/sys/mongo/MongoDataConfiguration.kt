/*
 * Builds the MongoDB client, a tenant-aware database factory over it, and a mapping converter, all
 * only when mongo.enabled is false or absent. The client from mongo is kept in a field so close
 * can shut it down when the context is destroyed. tenancyMongoDbFactory wraps that client in
 * TenancyMongoClientDatabaseFactory with the database name from MongoProperties. The converter
 * resolves DB references through the MongoDatabaseFactory bean in the context. The nested
 * configuration supplies empty client settings and the standard customizer that applies connection
 * details and the UUID representation.
 */
package org.pelvizo.research.pdf.sys.mongo

import com.mongodb.MongoClientSettings
import com.mongodb.client.MongoClient
import jakarta.annotation.PreDestroy
import org.pelvizo.research.pdf.sys.tenancy.TenancyService
import org.springframework.beans.factory.ObjectProvider
import org.springframework.boot.autoconfigure.mongo.MongoClientFactory
import org.springframework.boot.autoconfigure.mongo.MongoClientSettingsBuilderCustomizer
import org.springframework.boot.autoconfigure.mongo.MongoConnectionDetails
import org.springframework.boot.autoconfigure.mongo.MongoProperties
import org.springframework.boot.autoconfigure.mongo.StandardMongoClientSettingsBuilderCustomizer
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.data.mongodb.MongoDatabaseFactory
import org.springframework.data.mongodb.core.MongoDatabaseFactorySupport
import org.springframework.data.mongodb.core.convert.DbRefResolver
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver
import org.springframework.data.mongodb.core.convert.MappingMongoConverter
import org.springframework.data.mongodb.core.convert.MongoCustomConversions
import org.springframework.data.mongodb.core.mapping.MongoMappingContext
import java.util.stream.Collectors

/**
 * MongoDB configuration that uses our [TenancyMongoClientDatabaseFactory] instance as the database factory.
 */
@Configuration
@EnableConfigurationProperties(MongoProperties::class)
@ConditionalOnProperty(name = ["mongo.enabled"], havingValue = "false", matchIfMissing = true)
class MongoDataConfiguration {

    /**
     * Assigned only inside mongo, so close relies on that bean having been created first.
     */
    private lateinit var mongoClient: MongoClient

    @Bean
    fun mongo(
        builderCustomizers: ObjectProvider<MongoClientSettingsBuilderCustomizer>, settings: MongoClientSettings
    ): MongoClient {
        // orderedStream keeps the customizers in their Ordered sequence, and the factory applies
        // them to the settings one after another.
        val mongoClientFactory = MongoClientFactory(builderCustomizers.orderedStream().collect(Collectors.toList()))
        return mongoClientFactory.createMongoClient(settings).also {
            mongoClient = it
        }
    }

    /**
     * Closes the client created by [mongo] when the context shuts down.
     */
    @PreDestroy
    fun close() {
        mongoClient.close()
    }

    @Bean
    fun tenancyMongoDbFactory(
        mongoClient: ObjectProvider<MongoClient>,
        mongoProperties: MongoProperties,
        tenancyService: TenancyService,
    ): MongoDatabaseFactorySupport<MongoClient> {
        // ifAvailable yields null when no MongoClient bean exists, and that null leads to the
        // IllegalStateException below.
        return mongoClient.ifAvailable?.let { client ->
            val mongoClientDatabase: String = mongoProperties.mongoClientDatabase
            TenancyMongoClientDatabaseFactory(tenancyService, client, mongoClientDatabase)
        } ?: throw IllegalStateException("Expected to find at least one MongoDB client.")
    }

    @Bean
    fun dotReplacementMappingMongoConverter(
        factory: MongoDatabaseFactory, context: MongoMappingContext, conversions: MongoCustomConversions
    ): MappingMongoConverter {
        val dbRefResolver: DbRefResolver = DefaultDbRefResolver(factory)
        val mappingConverter = MappingMongoConverter(dbRefResolver, context)
        mappingConverter.customConversions = conversions
        // A dot in a field name is a path separator in MongoDB, so each dot in a map key is stored
        // as -_dot_-. For example, the key a.b is saved as a-_dot_-b.
        mappingConverter.setMapKeyDotReplacement("-_dot_-")

        return mappingConverter
    }

    @Configuration(proxyBeanMethods = false)
    @ConditionalOnProperty(name = ["mongo.enabled"], havingValue = "false", matchIfMissing = true)
    class MongoClientSettingsConfiguration {
        @Bean
        fun mongoClientSettings(): MongoClientSettings = MongoClientSettings.builder().build()

        @Bean
        fun standardMongoSettingsCustomizer(
            mongoConnectionDetails: MongoConnectionDetails,
            mongoProperties: MongoProperties,
        ) = StandardMongoClientSettingsBuilderCustomizer(
            mongoConnectionDetails,
            mongoProperties.uuidRepresentation,
        )
    }
}
