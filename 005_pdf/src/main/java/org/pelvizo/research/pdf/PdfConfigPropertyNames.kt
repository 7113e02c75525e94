/*
 * Groups configuration property keys by area (auth, AWS, S3, cache, environment headers, Mongo,
 * misc and request appender) as compile-time constants. Because they are const, annotations and
 * property lookups can share one spelling of each key.
 */
package org.pelvizo.research.pdf

/**
 * Acts only as a namespace: the nested objects hold the keys, and the class itself has no members.
 */
class PdfConfigPropertyNames {

    object Auth {
        const val ENABLED = "auth.enabled"
        const val SERVICE_2_SERVICE_SECRETS = "auth.service2service.secrets"
        const val BASE_URL = "auth.baseUrl"
        const val CURRENT_USER_URL = "auth.currentUserUrl"
        const val AUTHORIZE_URL = "auth.authorizeUrl"
        const val TOKEN_URL = "auth.tokenUrl"
        const val EXCLUDED_URLS = "auth.excludedUrls"
        const val HEALTH_URL = "auth.healthUrl"
    }

    object Aws {
        const val REGION: String = "aws.region"
    }

    object AwsS3 {
        const val ENABLED: String = "aws.s3.enabled"
        const val BUCKET: String = "aws.s3.bucket"
        const val FILE_URL_EXPIRATION_MS = "aws.s3.file.url.expiration.ms"
    }

    object Cache {
        /**
         * Uses the spring.cache prefix rather than a custom top-level key like most keys here.
         */
        const val ENABLED = "spring.cache.enabled"
    }

    object Env {

        const val ENABLED: String = "env.aware.enabled"

        const val TENANT_HEADER_NAME: String = "env.aware.tenant.header.name"

        const val LANE_HEADER_NAME: String = "env.aware.lane.header.name"

        const val ADDITIONAL_HEADER_NAMES: String = "env.aware.additional.header.names"

        const val EXCLUDED_URLS: String = "env.aware.excludedUrls"
    }

    object Mongo {
        const val ENABLED: String = "mongo.enabled"
    }

    object Misc {
        const val TEMP_STORAGE_DIR: String = "temp.storage.dir"
        const val APP_NAME: String = "spring.application.name"
        const val XFA_FLATTENING_SUPPORTED: String = "xfa.flattening.supported"
        const val GG_RESOURCES_VERSION: String = "gg-resources.version"
        const val ALLOW_SELF_SIGNED_SSL: String = "allow.self-signed.ssl"
        const val ALLOW_FILE_LINKS: String = "allow.file.links"
    }

    object RequestAppender {

        const val CONFIG: String = "request-attribute-appender"

        /**
         * Built from CONFIG by a constant string template, so it resolves to
         * request-attribute-appender.enabled at compile time.
         */
        const val ENABLED: String = "$CONFIG.enabled"
    }
}
