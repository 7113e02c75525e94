/*
 * Sets up MongoDB beans only when mongo.enabled is set. The nested configuration supplies empty
 * base client settings and a customizer built from connection details and properties, and the
 * outer mongo() bean applies every registered customizer to those settings to build the client.
 * The client is kept in a field so close() can release it at shutdown. When env.aware.enabled is
 * also set, the client is wrapped in an env-aware database factory. The mapping converter is built
 * on whichever MongoDatabaseFactory bean exists.
 */
package org.pelvizo.research.pdf.sys.mongo

import com.mongodb.MongoClientSettings
import com.mongodb.client.MongoClient

import jakarta.annotation.PreDestroy

import java.util.stream.Collectors

import org.pelvizo.research.pdf.sys.env.EnvService
import org.springframework.beans.factory.ObjectProvider
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty
import org.springframework.boot.autoconfigure.mongo.MongoClientFactory
import org.springframework.boot.autoconfigure.mongo.MongoClientSettingsBuilderCustomizer
import org.springframework.boot.autoconfigure.mongo.MongoConnectionDetails
import org.springframework.boot.autoconfigure.mongo.MongoProperties
import org.springframework.boot.autoconfigure.mongo.StandardMongoClientSettingsBuilderCustomizer
import org.springframework.boot.context.properties.EnableConfigurationProperties
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.data.mongodb.MongoDatabaseFactory
import org.springframework.data.mongodb.core.MongoDatabaseFactorySupport
import org.springframework.data.mongodb.core.convert.DbRefResolver
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver
import org.springframework.data.mongodb.core.convert.MappingMongoConverter
import org.springframework.data.mongodb.core.convert.MongoCustomConversions
import org.springframework.data.mongodb.core.mapping.MongoMappingContext

/**
 * Standard Mongo data configuration triggered by {@code mongo.enabled=true} configuration setting.
 */

@Configuration
@EnableConfigurationProperties(MongoProperties::class)
@ConditionalOnProperty(name = ["mongo.enabled"])
class ConditionalMongoDataAutoConfiguration {
    /**
     * The nested configuration repeats the mongo.enabled condition, so its beans are evaluated
     * under the same gate.
     */
    @Configuration(proxyBeanMethods = false)
    @ConditionalOnProperty(name = ["mongo.enabled"])
    class MongoClientSettingsConfiguration {
        @Bean
        fun mongoClientSettings(): MongoClientSettings {
            // The settings start empty; the URI, credentials and UUID representation are added
            // later by the customizers in mongo().
            return MongoClientSettings.builder().build()
        }

        @Bean
        fun standardMongoSettingsCustomizer(
            mongoConnectionDetails: MongoConnectionDetails,
            mongoProperties: MongoProperties
        ): StandardMongoClientSettingsBuilderCustomizer {
            // This customizer writes the connection details and the configured UUID representation
            // onto the settings builder.
            return StandardMongoClientSettingsBuilderCustomizer(mongoConnectionDetails, mongoProperties.uuidRepresentation)
        }
    }

    /**
     * close() reads this field, so mongo() must have run first; reading an unset lateinit property
     * throws.
     */
    private lateinit var mongoClient: MongoClient

    @Bean
    fun mongo(
        builderCustomizers: ObjectProvider<MongoClientSettingsBuilderCustomizer>,
        settings: MongoClientSettings
    ): MongoClient {
        // orderedStream() sorts the customizers by their order annotations, so later customizers
        // can override values set by earlier ones.
        mongoClient = MongoClientFactory(builderCustomizers.orderedStream().collect(Collectors.toList())).createMongoClient(settings)
        return mongoClient
    }

    @PreDestroy
    fun close() {
        mongoClient.close()
    }

    /**
     * This bean is registered only when env.aware.enabled is set on top of mongo.enabled.
     */
    @ConditionalOnProperty(name = ["env.aware.enabled"])
    @Bean
    fun envAwareMongoDbFactory(
        mongoClient: ObjectProvider<MongoClient>,
        mongoProperties: MongoProperties,
        envService: EnvService
    ): MongoDatabaseFactorySupport<MongoClient> {
        // ifAvailable returns null when no MongoClient bean exists, which leads to the exception
        // below.
        val client = mongoClient.ifAvailable

        return if (client != null) {
            val mongoClientDatabase = mongoProperties.mongoClientDatabase

            EnvAwareMongoClientDatabaseFactory(envService, client, mongoClientDatabase)
        } else {
            throw IllegalStateException("Expected to find at least one MongoDB client.")
        }
    }

    /**
     * Mapping Mongo Converter that replaces dots in its map keys.
     */

    @Bean
    fun dotReplacementMappingMongoConverter(
        factory: MongoDatabaseFactory,
        context: MongoMappingContext,
        conversions: MongoCustomConversions
    ): MappingMongoConverter {
        val dbRefResolver: DbRefResolver = DefaultDbRefResolver(factory)
        val mappingConverter = MappingMongoConverter(dbRefResolver, context)

        mappingConverter.setCustomConversions(conversions)
        // A map key "a.b" is stored as "a-_dot_-b", because MongoDB would read a dotted field name
        // as a nested path.
        mappingConverter.setMapKeyDotReplacement("-_dot_-")

        return mappingConverter
    }
}
